/*
 * Shows a swipeable full-screen gallery of pictures and videos passed in through ARouter. onCreate
 * injects imageList from the Intent and builds a pager adapter that creates a video or picture
 * fragment for each entry. It opens at the "index" extra and keeps a "current/total" title in the
 * top bar in step with the selected page. imageList must be injected before anything reads it, so
 * inject runs ahead of the adapter and title setup.
 */
package com.pelrazo.detail.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter;
import com.pelrazo.base.statusbar.StatusBarCompat;
import com.pelrazo.base.template.universal.AbtUniversalActivity;
import com.pelrazo.base.util.ResUtils;
import com.pelrazo.detail.R;
import com.pelrazo.framework.arouter.path.DetailPath;
import com.pelrazo.framework.bean.detail.DynamicPicBean;
import com.pelrazo.framework.widget.TopNavigationView;

import java.util.List;
import java.util.Locale;

@Route(path = DetailPath.LIB_COMMON_IMAGE_BROWSER)
public class LibDetailImageBrowserActivity extends AbtUniversalActivity {

    private ViewPager viewPager;
    private TopNavigationView pageIndex;
    /** The title: page 3 of 12 shows "3/12". */
    private String format = "%1$d/%2$d";
    /**
     * Left package-private so the injector in this package can assign it directly.
     */
    List<DynamicPicBean> imageList;
    private CacheFragmentStatePagerAdapter vpAdapter;
    /**
     * Zero-based page to open on, taken from the "index" extra and defaulting to the first page.
     */
    private int current;


    @Override
    public int setCustomContentView() {
        return R.layout.image_browser_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式,顶部栏和底部导航栏会浮在界面上部分
        immersive();
        //解析参数
        ARouter.getInstance().inject(this);
        //颜色变化
        StatusBarCompat.setColor(this, ResUtils.getColor(this, R.color.black));
        lightMode();
        viewPager = findViewById(R.id.pager);
        pageIndex = findViewById(R.id.top_navigation);
        current = getIntent().getIntExtra("index", 0);
        // A limit of size minus one keeps every page's fragment alive once it is created, so
        // swiping back does not rebuild it.
        viewPager.setOffscreenPageLimit(imageList.size() - 1);
        //加载图片
        vpAdapter = new CacheFragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            protected Fragment createItem(int position) {
                // Entries whose type equals "video", ignoring case, get the video player fragment
                // and all others get the picture fragment. Both receive the same bean under the
                // "imageInfo" key.
                if ("video".equalsIgnoreCase(imageList.get(position).getType())) {
                    return (Fragment) ARouter.getInstance().build("/detail/libDetailPlayVideoFragment").withObject("imageInfo", imageList.get(position)).navigation();
                } else {
                    return (Fragment) ARouter.getInstance().build("/detail/LibDetailShowPicFragment").withObject("imageInfo", imageList.get(position)).navigation();
                }
            }

            @Override
            public int getCount() {
                return imageList.size();
            }

        };
        // 使用适配器
        viewPager.setAdapter(vpAdapter);
        viewPager.setCurrentItem(current);
        // The title is one-based: opening with index 2 on a list of 5 shows "3/5".
        pageIndex.setTitle(String.format(Locale.getDefault(), format, current + 1, imageList.size()));
        // 设置一个监听器，当ViewPager中的页面改变时调用
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageIndex.setTitle(String.format(Locale.getDefault(), format, position + 1, imageList.size()));
                // Only the fragment at position 0 is checked. If it is a video fragment and any
                // other page becomes selected, its onPause is called directly to pause it.
                Fragment itemAt = vpAdapter.getItemAt(0);
                if (itemAt instanceof LibDetailPlayVideoFragment) {
                    if (position != 0) {
                        itemAt.onPause();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean needImmersive() {
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
