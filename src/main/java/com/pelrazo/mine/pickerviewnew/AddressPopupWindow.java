/*
 * Full-screen popup for stepping down a region hierarchy: province, city, district and, when some
 * are returned, street. A list shows the entries of one level. The AreaView above it holds one
 * breadcrumb row per chosen level, and each row carries its CityBean as the view tag. Tapping a
 * list entry goes to onClickAreaListener, which drops deeper choices and records the pick in
 * areaMap by level; it then either opens the entry's children behind a "请选择" placeholder row or,
 * for a leaf, reports areaMap and dismisses. District taps first fetch streets through
 * getStreetList, and tapping a breadcrumb row lists that level's entries again. setAddressList
 * seeds items, areas, areaMap and the rows, which the other methods keep in step.
 */
package com.pelrazo.mine.pickerviewnew;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelrazo.base.util.DensityUtils;
import com.pelrazo.base.util.DeviceUtils;
import com.pelrazo.base.util.ResUtils;
import com.pelrazo.base.util.RxUtils;
import com.pelrazo.base.util.toast.ToastUtils;
import com.pelrazo.base.widget.pickerviewnew.LiBaseAddressAdapter;
import com.pelrazo.framework.bean.mine.CityBean;
import com.pelrazo.framework.http.ApiManager;
import com.pelrazo.framework.retrofit.BaseObserver;
import com.pelrazo.mine.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AddressPopupWindow extends PopupWindow {
    BaseQuickAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Top-level list from setAddressList; shown when a breadcrumb row is top level or no other
     * list is known.
     */
    List<CityBean> items = new ArrayList<>();
    /**
     * Entries currently shown in the list; cleared and refilled in place whenever the shown level
     * changes.
     */
    List<CityBean> areas = new ArrayList<>();
    /**
     * Chosen entry per area level, from 1 for province up to 4 for street; a bean with region code
     * "0" is a placeholder for a level still to pick. It starts as a TreeMap, so values iterate by
     * ascending level, but setAddressList replaces it with the caller's map.
     */
    Map<Integer, CityBean> areaMap = new TreeMap<>();

    private AreaView areaView;

    /**
     * Receives areaMap itself, not a copy, on confirm or when a leaf entry is picked.
     */
    private OnSelectedAreaListener selectedAreaLinstener;
    // 记录查看地址列表最高层级
    private int levelCount = 3;

    public AddressPopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.lib_mine_dialog_address_select_new, null),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        initView();
    }

    private void initView() {
        setBackgroundDrawable(new ColorDrawable());
        final View contentView = getContentView();
        recyclerView = contentView.findViewById(R.id.address_recycler_view);
        // The list gets 374/812 of the screen height, multiplying before the int division; on a
        // 1624 px screen that is 1624 * 374 / 812 = 748 px.
        recyclerView.getLayoutParams().height = DeviceUtils.getScreenHeight(getContentView().getContext()) * 374 / 812;

        TextView cancel = contentView.findViewById(R.id.dialog_cancel);
        TextView confirm = contentView.findViewById(R.id.dialog_ok);
        cancel.setOnClickListener(v -> dismiss());
        // Walks areaMap in iteration order and stops at the first placeholder whose level has a
        // prompt, asking for that level. A level-4 placeholder only blocks when streets were
        // loaded (levelCount 4). Otherwise the map goes to the listener and the popup closes.
        confirm.setOnClickListener(view -> {
            // 判断是否已经选择了地址
            for (CityBean cityBean : areaMap.values()) {
                if ("0".equals(cityBean.getRegionCode())) {
                    switch (cityBean.getAreaLevel()) {
                        case 1:
                            // 提示选择省级
                            ToastUtils.showToastCenter(getContentView().getContext(), "请选择省份");
                            return;
                        case 2:
                            ToastUtils.showToastCenter(getContentView().getContext(), "请选择城市");
                            return;
                        case 3:
                            ToastUtils.showToastCenter(getContentView().getContext(), "请选择区");
                            return;
                        case 4:
                            if (levelCount == 4) {
                                ToastUtils.showToastCenter(getContentView().getContext(), "请选择街道");
                                return;
                            }
                            break;
                        default:
                            ToastUtils.showToastCenter(getContentView().getContext(), "请选择所在地区");
                    }
                }
            }
            // 选择好地址回传地址信息
            if (selectedAreaLinstener != null) {
                selectedAreaLinstener.onSelected(areaMap);
            }
            dismiss();
        });
        areaView = contentView.findViewById(R.id.address_selected);
        adapter = new LiBaseAddressAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                CityBean cityBean = (CityBean) baseQuickAdapter.getData().get(position);
                // 区级需要先加载街道列表
                if (cityBean.getAreaLevel() == 3 || "distric".equals(cityBean.getRegionType())) {
                    // getStreetList calls onClickAreaListener itself once the request ends, so
                    // this tap is handled later; region type "distric" takes this path at any
                    // level.
                    getStreetList(cityBean);
                } else {
                    onClickAreaListener(cityBean);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
    }

    /**
     * Seeds the popup with top-level data and, optionally, an earlier selection keyed by level.
     * With more than one saved level, the list shows the children of the entry at key size - 1.
     * For example, {1: province, 2: city, 3: district} gives get(2), the city, so the district's
     * siblings are listed. The caller's map is adopted as areaMap and the rows are rebuilt one per
     * entry. If areas stays empty, items are shown. Nothing changes when data is null.
     */
    public void setAddressList(List<CityBean> data, Map<Integer, CityBean> areaMaps) {
        if (data != null) {
            items.clear();
            items.addAll(data);

            if (areaMaps != null && !areaMaps.isEmpty()) {
                if (items != null && adapter != null) {
                    areas.clear();
                    if (areaMaps.size() > 1 && areaMaps.get(areaMaps.size() - 1) != null) {
                        areas.addAll(areaMaps.get(areaMaps.size() - 1).getList());
                    } else {
                        areas.addAll(items);
                    }
                }

                this.areaMap = areaMaps;
                areaView.removeAllViews();
                for (CityBean cityBean : areaMaps.values()) {
                    TextView textView = newTextView(cityBean);
                    areaView.addView(textView);
                }
            }
            adapter.setList(areas == null || areas.isEmpty() ? items : areas);
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnSelectedAreaListener(OnSelectedAreaListener listener) {
        selectedAreaLinstener = listener;
    }

    /**
     * Shows at (0, 0) with no gravity; the constructor sized the popup MATCH_PARENT in both
     * directions.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * 选择了某个地址后，处理移除后面集合的数据。方便重新填充数据
     */
    private void removeSelected(CityBean cityBean) {
        // Runs only when the picked level is already in the map, and relies on one row per level
        // in order, so row index is level - 1. Rows are collected first and removed afterwards,
        // because removing while indexing would shift later rows. Example: picking a level-2 city
        // with map {1, 2, 3} removes rows 1 and 2 and keys 2 and 3, keeping the province.
        if (cityBean.getAreaLevel() <= areaMap.size()) {
            int start = cityBean.getAreaLevel() - 1;
            // 收集该级及之后的选择项
            ArrayList<View> list = new ArrayList();
            for (int i = start; i < areaView.getChildCount(); i++) {
                list.add(areaView.getChildAt(i));
            }
            for (View view : list) {
                if (view != null && view.getTag() != null) {
                    areaView.removeView(view);
                    CityBean tag = (CityBean) view.getTag();
                    areaMap.remove(tag.getAreaLevel());
                }
            }
            list.clear();
        }
    }

    private void onClickAreaListener(CityBean cityBean) {
        if (cityBean == null) {
            return;
        }

        CityBean oldSelected = null;
        // Finds the highlighted breadcrumb row; picking again the entry it holds flips that bean's
        // selected flag.
        for (int i = 0, count = areaView.getChildCount(); i < count; i++) {
            View view = areaView.getChildAt(i);
            if (view.isSelected()) {
                oldSelected = (CityBean) view.getTag();
                break;
            }
        }

        if (oldSelected != null && oldSelected.getRegionCode().equals(cityBean.getRegionCode())) {
            cityBean.setSelected(!cityBean.isSelected());
        }

        removeSelected(cityBean);

        areaMap.put(cityBean.getAreaLevel(), cityBean);

        // Drops a placeholder left as the last row, so the new choice takes its place instead of
        // sitting below it.
        if (areaView.getChildCount() >= 1) {
            View checking = areaView.getChildAt(areaView.getChildCount() - 1);
            CityBean tag = (CityBean) checking.getTag();
            if ("0".equals(tag.getRegionCode())) {
                areaView.removeView(checking);
            }
        }

        TextView textView = newTextView(cityBean);
        areaView.addView(textView);

        // An entry with children gets a "请选择" placeholder row, marked selected, at the children's
        // level. Its key is areaMap.size() + 1; putting a city at level 2 into {1, 2} places the
        // placeholder at key 3. The list then switches to the children and scrolls to the top.
        if (cityBean.getList() != null && !cityBean.getList().isEmpty()) {
            CityBean select = new CityBean();
            select.setRegionCode("0");
            select.setParentRegionCode(cityBean.getParentRegionCode());
            select.setAreaLevel(cityBean.getList().get(0).getAreaLevel());
            select.setRegionName("请选择");
            select.setSelected(true);
            areaMap.put(areaMap.size() + 1, select);

            textView = newTextView(select);
            areaView.addView(textView);

            areas.clear();
            areas.addAll(cityBean.getList());
            adapter.setList(areas);
            recyclerView.getLayoutManager().scrollToPosition(0);
            adapter.notifyDataSetChanged();
        } else {
            // A leaf ends the choice: among the shown entries only the one with its region code is
            // marked selected, then areaMap is reported and the popup closes.
            if (areas != null && !areas.isEmpty()) {
                for (CityBean item : areas) {
                    if (item != null) {
                        item.setSelected(item.getRegionCode().equals(cityBean.getRegionCode()));
                    }
                }
            }

            // 选择好地址回传地址信息
            if (selectedAreaLinstener != null) {
                selectedAreaLinstener.onSelected(areaMap);
            }
            dismiss();
        }
    }

    /**
     * Fetches the streets of a district. Returned streets are forced to level 4 and attached as
     * the district's children, and levelCount becomes 4 so confirming needs a street. An empty
     * answer sets levelCount to 3. Every outcome continues into onClickAreaListener, so a district
     * without streets is a leaf unless it already had children.
     */
    private void getStreetList(final CityBean cityBean) {
        ApiManager.getInstance().getApiService().getAddressStreetList(cityBean.getRegionCode())
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<CityBean>() {
                    @Override
                    public void onSuccess(CityBean response) {
                        if (response != null && response.getList() != null && !response.getList().isEmpty()) {
                            for (CityBean item : response.getList()) {
                                item.setAreaLevel(4);
                            }
                            cityBean.setList(response.getList());
                            levelCount = 4;
                            onClickAreaListener(cityBean);
                        } else {
                            levelCount = 3;
                            onClickAreaListener(cityBean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        t.printStackTrace();
                        // On failure levelCount keeps its earlier value and the district keeps
                        // whatever children it had.
                        onClickAreaListener(cityBean);
                    }
                });
    }

    /**
     * Builds one breadcrumb row showing the region name, with 9 dp vertical and 12 dp horizontal
     * padding. The bean is stored as the view tag, which AreaView, removeSelected and
     * onClickAreaListener read back.
     */
    private TextView newTextView(final CityBean cityBean) {
        final TextView textView = new TextView(getContentView().getContext());
        textView.setText(cityBean.getRegionName());
        textView.setSelected(cityBean.isSelected());
        textView.setTextColor(getContentView().getContext().getResources().getColorStateList(R.color.addr_text_color));
        int paddingVertical = DensityUtils.dp2px(getContentView().getContext(), 9);
        int paddingHorizontal = DensityUtils.dp2px(getContentView().getContext(), 12);
        textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        textView.setBackgroundColor(getContentView().getContext().getResources().getColor(R.color.color_f3));
        textView.setTag(cityBean);
        Drawable rightDrawable = ResUtils.getDrawable(getContentView().getContext(), R.drawable.common_ic_right_gray_arrow);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, rightDrawable, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(params);
        textView.setOnClickListener(v -> {
            if (cityBean == null) {
                return;
            }
            List<CityBean> array = new ArrayList<>();
            // Chooses the list for this row. A placeholder gets the children of the entry one
            // level up in areaMap, falling back to the current areas. A row whose parent code is
            // empty or "0" counts as top level and gets items. Any other row gets its siblings
            // from getParentList.
            if (TextUtils.isEmpty(cityBean.getRegionCode()) || "0".equals(cityBean.getRegionCode())) {
                array.addAll(areaMap != null && areaMap.size() > 1 && cityBean.getAreaLevel() - 1 <= areaMap.size() && areaMap.get(cityBean.getAreaLevel() - 1) != null ? areaMap.get(cityBean.getAreaLevel() - 1).getList() : areas);
            } else if (TextUtils.isEmpty(cityBean.getParentRegionCode()) || "0".equals(cityBean.getParentRegionCode())) {
                array.addAll(items);
            } else {
                array.addAll(getParentList(cityBean));
            }
            // Marks only the entry whose code equals this row's as selected; if no list was found,
            // areas is left as it was.
            if (!array.isEmpty()) {
                for (CityBean item : array) {
                    if (item.getRegionCode().equals(cityBean.getRegionCode())) {
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                }
                areas.clear();
                areas.addAll(array);
            }
            adapter.setList(areas.isEmpty() ? items : areas);
            recyclerView.getLayoutManager().scrollToPosition(0);
            adapter.notifyDataSetChanged();
            // Highlights this row and clears all others, so at most one row is selected when
            // onClickAreaListener looks for it.
            v.setSelected(true);
            if (areaView != null) {
                for (int i = 0, count = areaView.getChildCount(); i < count; i++) {
                    View view = areaView.getChildAt(i);
                    if (view != v) {
                        view.setSelected(false);
                    }
                }
            }
        });
        return textView;
    }

    /**
     * 根据当前cityBean 父code 及级别找到父集合
     */
    private List<CityBean> getParentList(CityBean cityBean) {
        // Looks for the entry one level above the bean (a level-1 bean looks at level 1) whose
        // region code equals the bean's parent code, and returns its children. It checks each
        // areaMap value and two levels of nested children below it, skipping entries without
        // children. Example: a level-4 street needs level 3, so the search passes the province and
        // its cities and returns the children of the matching district. No match gives an empty
        // list.
        List<CityBean> array = new ArrayList<>();
        if (areaMap == null || areaMap.isEmpty()) {
            return array;
        }

        for (CityBean item : areaMap.values()) {
            if (item == null || item.getList() == null || item.getList().isEmpty()) {
                continue;
            }
            if (item.getAreaLevel() == (cityBean.getAreaLevel() == 1 ? 1 : (cityBean.getAreaLevel() - 1)) && item.getRegionCode().equals(cityBean.getParentRegionCode())) {
                return item.getList();
            } else {
                for (CityBean itemCity : item.getList()) {
                    if (itemCity == null || itemCity.getList() == null || itemCity.getList().isEmpty()) {
                        continue;
                    } else if (itemCity.getAreaLevel() == (cityBean.getAreaLevel() == 1 ? 1 : (cityBean.getAreaLevel() - 1)) && itemCity.getRegionCode().equals(cityBean.getParentRegionCode())) {
                        return itemCity.getList();
                    } else {
                        for (CityBean itemArea : itemCity.getList()) {
                            if (itemArea == null || itemArea.getList() == null || itemArea.getList().isEmpty()) {
                                continue;
                            }
                            if (itemArea.getAreaLevel() == (cityBean.getAreaLevel() == 1 ? 1 : (cityBean.getAreaLevel() - 1)) && itemArea.getRegionCode().equals(cityBean.getParentRegionCode())) {
                                return itemArea.getList();
                            }
                        }
                    }
                }
            }

        }
        return array;
    }

    /**
     * Called with the level-keyed selection map when the user confirms or picks a leaf.
     */
    public interface OnSelectedAreaListener {
        void onSelected(Map<Integer, CityBean> map);
    }
}
