/*
 * Wraps Android runtime-permission handling in static helpers. Each feature getter passes a fixed
 * permission set to requestPerssions, which shows a PermissionDialog explaining the need. On
 * confirm, it either asks the system for the still-missing permissions or opens the app's details
 * settings page when one was already refused for good. The static requestedPermissions set is
 * shared across calls and filled just before each system request, so deniedRequestPermissonsAgain
 * can tell a first-request false rationale from a never-ask-again one. The host activity must
 * forward its result to onRequestPermissionsResult, which sorts the outcome into
 * OnRequestPermissionsResultCallbacks; a separate path prompts for enabling notifications and
 * links to settings.
 */
package com.pelrazo.base.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.pelrazo.base.R;
import com.pelrazo.base.dialog.PermissionDialog;
import com.pelrazo.base.dialog.dialogFragment.CustomDialogFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionUtils {

    private static final String TAG = PermissionUtils.class.getSimpleName();
    // Permissions already requested in this process. Before the first request the rationale check
    // is false too, so only these can count as never-ask-again.
    private static final Set<String> requestedPermissions = new HashSet<>();
    private Context mContext;
    private Activity mActivity;

    public PermissionUtils(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
    }

    /**
     * 定义不同功能的请求码
     */
    public static final int CODE_DOWNLOAD_APK = 0;
    /**
     * Each of these codes is passed through unchanged as requestCode to
     * ActivityCompat.requestPermissions or startActivityForResult, so callers match the later
     * result callbacks against them.
     */
    public static final int CODE_DOWNLOAD_QRCODE = 1;
    public static final int CODE_INIT_SDK = 2;
    public static final int CODE_INIT_SDK_SHOW_NEXT = 3;
    public static final int CODE_CALL_PHONE = 3;
    public static final int CODE_CAMERA = 4;
    public static final int CODE_ACCESS_FINE_LOCATION = 5;
    public static final int CODE_ACCESS_COARSE_LOCATION = 6;
    public static final int CODE_READ_EXTERNAL_STORAGE = 7;
    public static final int CODE_WRITE_EXTERNAL_STORAGE = 8;

    public static final int CODE_READ_CONTACTS = 9;

    public static final int CODE_MULTI_PERMISSION = 100;
    public static final int CODE_CAMERA_VIDEO = 10;
    public static final int CODE_RECORD_AUDIO = 11;

    //检测权限列表
    public static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    public static final String PERMISSION_READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public static final String PERMISSION_GET_ACCOUNTS = Manifest.permission.GET_ACCOUNTS;
    public static final String PERMISSION_CALL_PHONE = Manifest.permission.CALL_PHONE;
    public static final String PERMISSION_ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String PERMISSION_ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String PERMISSION_READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String PERMISSION_RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    /**
     * 判断当前版本是否需要检测权限，由于Android 6.0以上才有动态权限，所以Android 6.0以下可以直接跳过检测过程
     */
    private static boolean needCheckPermission() {
        // Below API 23 (M), permissions are granted at install time, so every check in this class
        // short-circuits to "nothing to ask".
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Android6.0以上 请求外部存储和读取手机状态权限
     */
    public static boolean getSDKPermissions(final FragmentActivity activity, int code) {
        // Returns true at once when every listed permission is held; otherwise it shows the
        // explanation dialog and returns false, and the outcome arrives later through
        // onRequestPermissionsResult or onActivityResult. The other feature getters below follow
        // the same contract.
        return requestPerssions(activity, code,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Android6.0以上 请求内存卡读取和写入的权限
     */
    public static boolean getExternalStoragePermissions(final FragmentActivity activity, int code) {
        return requestPerssions(activity, code,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Android6.0以上 请求照相权限
     */
    public static boolean getCameraPermissions(final FragmentActivity activity, int code) {
        // Asks for storage together with the camera, so the dialog text lists camera and
        // file-write lines.
        return requestPerssions(activity, code,
                PermissionUtils.PERMISSION_CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Android6.0以上 请求录像权限
     */
    public static boolean getVideoPermissions(final FragmentActivity activity, int code) {
        return requestPerssions(activity, code,
                PermissionUtils.PERMISSION_CAMERA,
                PermissionUtils.PERMISSION_RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Android6.0以上 获取地理位置权限
     */
    public static boolean getLocationPermissions(final FragmentActivity activity, int code) {
        return requestPerssions(activity, code,
                PermissionUtils.PERMISSION_ACCESS_COARSE_LOCATION,
                PermissionUtils.PERMISSION_ACCESS_FINE_LOCATION);
    }

    /**
     * Android6.0以上 获取电话本读取联系人权限
     */
    public static boolean getContactsPermissions(final FragmentActivity activity, int code) {
        return requestPerssions(activity, code,
                Manifest.permission.READ_CONTACTS);
    }

    /**
     * Android6.0以上 短信权限
     */
    public static boolean getSendSMSPermissions(final FragmentActivity activity, int code) {
        return requestPerssions(activity, code,
                Manifest.permission.SEND_SMS);
    }

    /**
     * Android6.0以上 拨打电话权限
     */
    public static boolean getCallPhonePermissions(final FragmentActivity activity, int code) {
        return requestPerssions(activity, code,
                PERMISSION_CALL_PHONE);
    }

    /**
     * 获取权限集中需要申请权限的列表
     *
     * @param context
     * @param permissions
     * @return
     */
    public static List<String> getDeniedPermissions(Activity context, @NonNull String... permissions) {
        // Below API 23 it returns null rather than an empty list, which callers must treat as
        // "nothing missing".
        if (!needCheckPermission()) {
            return null;
        }
        //创建一个mPermissionList，逐个判断哪些权限未授予，未授予的权限存储到mPerrrmissionList中
        List<String> mPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);
            }
        }
        // Null also means every permission is granted, so callers null-check instead of testing
        // isEmpty; e.g. CAMERA granted and RECORD_AUDIO not yields a one-element list
        // [RECORD_AUDIO].
        if (!mPermissionList.isEmpty())
            return mPermissionList;
        return null;
    }

    /**
     * 检测是否说有的权限都已经授权，Activity使用
     *
     * @param permissions
     * @return
     */
    public static boolean hasPermissions(Context context, @NonNull String... permissions) {
        if (!needCheckPermission())
            return true;

        // Stops at the first missing permission; an empty permission array yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检测是否说有的权限都已经授权，Fragment使用
     *
     * @param permissions
     * @return
     */
    public static boolean hasPermissions(Activity context, @NonNull String... permissions) {
        // A call passing an Activity resolves to this overload, not the Context one, because
        // Activity is the more specific type.
        if (!needCheckPermission()) {
            return true;
        }
        for (String permission : permissions) {
            // With a null activity every permission is skipped and the result is true; an
            // exception from the check is logged and that permission likewise counts as granted.
            if (context != null) {
                try {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                } catch (Exception e) {
                    Log.d(TAG, "e-->" + e.toString());
                }
            }
        }
        return true;
    }

    /**
     * 判断是否有【不再询问】的权限
     *
     * @param activity
     * @param permissions
     * @return
     */
    public static boolean deniedRequestPermissonsAgain(Activity activity, String... permissions) {
        if (!needCheckPermission())
            return false;
        // Only still-missing permissions are examined; null here means all granted, so nothing can
        // be blocked.
        List<String> deniedPermissions = getDeniedPermissions(activity, permissions);
        if (deniedPermissions == null)
            return false;
        for (String permission : deniedPermissions) {
            /**
             *  注意：shouldShowRequestPermissionRationale这个方法，当
             *  第一次申请的时候，会返回false；
             *  第二次之后，会返回true；
             *  当选中 不再提示的时候，会返回false
             */
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED
                    && requestedPermissions.contains(permission)) {
                // A missing permission counts as never-ask-again only if this process already
                // requested it and the rationale is now false. Example: CAMERA requested once,
                // user ticked "don't ask again": denied, in the set, rationale false, so the
                // result is true. In a fresh process the static set is empty, so the same
                // permission yields false until it is requested again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * The toast tells the user to open the permission entries and enable them all. The request
     * code is reused so the caller's onActivityResult can recognise the return from settings.
     */
    public static void startApplicationDetailsSettings(Activity activity,int code) {
        Toast.makeText(activity, "点击权限，并打开全部权限", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme URI with this app's package name selects this app's own details
        // page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent,code);
    }

    /**
     * 弹出权限说明框，确认后请求权限或跳转到应用设置页
     *
     * @param activity
     * @param requestCode
     * @param permissions
     * @return
     */
    public static boolean requestPerssions(FragmentActivity activity, final int requestCode, final String... permissions) {
        // True means nothing needs asking. False means a dialog is now showing and the real
        // outcome arrives asynchronously, so callers must not proceed on false.
        if (!needCheckPermission()) {
            return true;
        }
        if (!hasPermissions(activity, permissions)) {
            PermissionDialog permissionDialog = new PermissionDialog();
            permissionDialog.setTitle(
                    getPermissionTitle(activity,permissions));
            permissionDialog.setOnCommonTitleDialogClickListener(new PermissionDialog.OnCommonTitleDialogClickListener() {
                @Override
                public void onCancelBtnClick( PermissionDialog dialog) {
                    // The listeners act on the captured local permissionDialog, not on the dialog
                    // argument.
                    permissionDialog.dismissDialog();
                }

                @Override
                public void onConfirmBtnClick( PermissionDialog dialog) {
                    permissionDialog.dismissDialog();
                    // The never-ask check must run before requestedPermissions is updated below.
                    // If any one permission in the set is permanently refused, the whole request
                    // goes to settings instead of asking for the rest.
                    if (deniedRequestPermissonsAgain(activity, permissions)) {
                        startApplicationDetailsSettings(activity,requestCode);
                    } else {
                        List<String> permissionList = getDeniedPermissions(activity, permissions);
                        if (permissionList != null) {
                            // Recording the names before the system request is what lets a later
                            // false rationale be read as never-ask-again.
                            requestedPermissions.addAll(permissionList);
                            // Only the missing subset is requested, so onRequestPermissionsResult
                            // receives arrays for that subset, not for the full set passed in.
                            ActivityCompat.requestPermissions(activity,
                                    permissionList.toArray(new String[permissionList.size()]),
                                    requestCode);
                        }
                    }
                }
            });
            // Needs a FragmentActivity because the dialog is shown through the support fragment
            // manager.
            permissionDialog.show(activity.getSupportFragmentManager());
            return false;
        }
        return true;
    }


    /**
     * Builds the dialog text. A feature label is chosen by matching the activity's short class
     * name suffix, with the save-image label as the default. A heading line follows, then one
     * numbered line each for camera, file write and audio recording.
     */
    private static String getPermissionTitle(FragmentActivity activity, String... permissions) {
        String permissionTitle = "保存图片功能";
        if(activity.getComponentName().getShortClassName().endsWith("LibCommonShareActivity")
                ||activity.getComponentName().getShortClassName().endsWith("LibCommonSummaryShareActivity")){
            permissionTitle = "分享功能";
        }else if(activity.getComponentName().getShortClassName().endsWith("LibDetailCampClockActivity")){
            permissionTitle = "结营打卡功能";
        }else if(activity.getComponentName().getShortClassName().endsWith("LibDetailClockInActivity")){
            permissionTitle = "打卡功能";
        }else if(activity.getComponentName().getShortClassName().endsWith("LibDetailCustomServiceDialog")
                ||activity.getComponentName().getShortClassName().endsWith("LibDetailTeacherDialog")
                ||activity.getComponentName().getShortClassName().endsWith("CommonShareDialog")
                ||activity.getComponentName().getShortClassName().endsWith("LibRewardDetailCustomServiceDialog")
        ){
            permissionTitle = "保存图片功能";
        }else if(activity.getComponentName().getShortClassName().endsWith("LibMineEditAvatarActivity")){
            permissionTitle = "编辑头像功能";
        }else if(activity.getComponentName().getShortClassName().endsWith("LibMineFeedBackActivity")){
            permissionTitle = "意见反馈功能";
        }
        // The label is followed by a "needs permission" suffix and a line break, before the
        // numbered reasons.
        permissionTitle = permissionTitle+"需要使用权限";
        permissionTitle = permissionTitle + "\n";
        // Numbers come from the position in the array, and unmatched permissions add no line, so
        // gaps appear. E.g. getCameraPermissions passes CAMERA, READ, WRITE and the text shows
        // items 1 and 3.
        for (int i = 0;i<permissions.length;i++) {
            switch (permissions[i]){
                case  Manifest.permission.CAMERA:
                    permissionTitle = permissionTitle+ (i+1)+".相机权限用于拍照或者录像";
                    permissionTitle = permissionTitle + "\n";
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    permissionTitle = permissionTitle+(i+1)+".文件权限用于文件上传和下载";
                    permissionTitle = permissionTitle + "\n";
                    break;
                case PERMISSION_RECORD_AUDIO:
                    permissionTitle = permissionTitle+(i+1)+".录音权限用于音视频录制";
                    permissionTitle = permissionTitle + "\n";
                    break;
            }
        }
        return permissionTitle;
    }

    /**
     * 在onRequestPerrmissionsResult中调用，用于回调
     *
     * @param activity
     * @param requestCode
     * @param permissions
     * @param grantResults
     * @param resultCallbacks
     */
    public static void onRequestPermissionsResult(Activity activity,
                                                  int requestCode,
                                                  @NonNull String[] permissions,
                                                  @NonNull int[] grantResults,
                                                  final OnRequestPermissionsResultCallbacks resultCallbacks) {
        //权限请求结果
        //创建了存储授予权限的列表和拒绝权限的列表
        List<String> mGrantedList = new ArrayList<>();
        // The arrays are parallel as delivered by the system: grantResults[i] belongs to
        // permissions[i]. With a null callback object the lists are built but nothing is reported.
        List<String> mDeniedList = new ArrayList<>();
        List<String> mNeverAskList = new ArrayList<>();
        //便利本次回调打算请求的权限，将其分别存储到不同的列表中
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                //用户已经同意该权限
                mGrantedList.add(permission);
            } else {
                //用户拒绝了该权限
                mDeniedList.add(permission);
            }
        }

        if (resultCallbacks != null) {
            // Fires first on every result, before any granted or denied callback, even when the
            // arrays are empty after a cancelled request.
            resultCallbacks.onPermissionsCallBack(requestCode);
            //将存储结果列表回调
            if (!mGrantedList.isEmpty()) {
                //授予权限不为空
                resultCallbacks.onPermissionsGranted(requestCode, mGrantedList, mDeniedList.isEmpty());
            }
            if (!mDeniedList.isEmpty()) {
                //用户拒绝权限不为空
                for (String s : mDeniedList) {
                    // The version guard is needed because
                    // Activity.shouldShowRequestPermissionRationale exists only from API 23. Below
                    // that, every denial is treated as never-ask-again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //当授权失败时 shouldShow 为 false，若用户选择了不再提示请求授权对话框，则 shouldShow 也将返回 false
                        //当第一次拒绝的时候返回为true
                        if (!activity.shouldShowRequestPermissionRationale(s)) {
                            // A false rationale right after a denial means the system will no
                            // longer show its prompt for this permission.
                            mNeverAskList.add(s);
                        }
                    } else {
                        mNeverAskList.add(s);
                    }
                }

                //不再询问列表为空，说明只是普通拒绝
                if (mNeverAskList.isEmpty()) {
                    // isAllDenied is true only when nothing was granted. Example: CAMERA granted,
                    // RECORD_AUDIO denied with rationale true gives
                    // onPermissionsGranted(code,[CAMERA],false), then
                    // onPermissionsDenied(code,[RECORD_AUDIO],false). If RECORD_AUDIO was
                    // never-ask, onShouldShowRationale([RECORD_AUDIO],code) replaces the denied
                    // callback.
                    resultCallbacks.onPermissionsDenied(requestCode, mDeniedList, mGrantedList.isEmpty());
                } else {
                    //提示用户需要授权弹窗
                    resultCallbacks.onShouldShowRationale(mNeverAskList, requestCode);
                }
            }
        }
    }

    /**
     * permissions 列表回调
     */
    public interface OnRequestPermissionsResultCallbacks {
        /**
         * 权限同意回调
         *
         * @param requestCode
         * @param perms
         * @param isAllGranted
         */
        void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted);

        /**
         * 权限拒绝回调
         *
         * @param requestCode
         * @param perms
         * @param isAllDenied
         */
        void onPermissionsDenied(int requestCode, List<String> perms, boolean isAllDenied);

        /**
         * Receives only the denied permissions judged never-ask-again, not the whole denied list;
         * onPermissionsDenied is then not called for that result.
         */
        void onShouldShowRationale(List<String> perms, int requestCode);

        /**
         * permission 回调结束
         *
         * @param requestCode
         */
        void onPermissionsCallBack(int requestCode);
    }


    /**
     * disc:通知权限提示框
     */
    public static void requestMsgPermission(Context context, final OnNotificationDialogClickCallBack onNotificationDialogClickCallBack) {
        // Returns silently for a null context, and below when notifications are already enabled,
        // so the prompt appears only when they are off.
        if (context == null)
            return;
        try {
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                return;
            }
            // The context must be a FragmentActivity. A failed cast, like any other exception
            // here, is caught below and only printed, so no dialog appears.
            CustomDialogFragment customDialogFragment = CustomDialogFragment.create(((FragmentActivity) context).getSupportFragmentManager());
            customDialogFragment.setTitle("")
                    .setContent("开启消息通知能够帮助你查看更多消息哦~")
                    .setCancelContent("下次再说")
                    .setOkContent("立即开启")
                    .setOkColor(context.getResources().getColor(R.color.black))
                    .setCancelOutside(true)
                    .setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The callback object must be non-null by the time a button is
                            // clicked.
                            onNotificationDialogClickCallBack.onCanCel();
                            customDialogFragment.dismissDialog();
                        }
                    })
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onNotificationDialogClickCallBack.onSuccess();
                            customDialogFragment.dismissDialog();
                            // Runs the callback and dismisses the dialog before opening settings,
                            // so the dialog is gone when the user returns.
                            toSetting(context);
                        }
                    })
                    .show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * disc:跳到通知权限设置页面
     */
    public static void toSetting(Context context) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK is required when the context passed in is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 9 the standard app-details action is used; older levels target the settings
        // component directly with the package name as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }

    /**
     * Both methods default to no-ops, so callers override only the button they care about.
     */
    public interface OnNotificationDialogClickCallBack {
        default void onCanCel() {
        }

        default void onSuccess() {
        }


    }


}
