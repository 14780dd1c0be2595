/*
 * Builds a home-screen section: the constructor inflates a layout holding a vertical list and a
 * clickable view, then wires the list to an adapter that uses its own item layout. Callers fill
 * the list through setData, which hands the list to the adapter. A click on the view with ID
 * tv_example_to_view opens another screen through HomePath with the stored context.
 */
package com.pelrazo.home.widget.example;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrazo.framework.arouter.path.HomePath;
import com.pelrazo.framework.bean.home.NewHomeBean;
import com.pelrazo.home.R;

import java.util.ArrayList;

public class LibHomExampleView extends FrameLayout implements View.OnClickListener {
    private RecyclerView rvList;
    private LibHomeExampleAdapter mAdapter;
    private Context mContext;
    private ArrayList<NewHomeBean.ExampleDTO> data;

    public LibHomExampleView(Context context) {
        this(context, null);
    }

    public LibHomExampleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LibHomExampleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The layout is inflated without attaching and then added explicitly below, so its root
        // becomes the only child of this FrameLayout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.lib_home_view_example, this, false);
        rvList = view.findViewById(R.id.rv_list);
        view.findViewById(R.id.tv_example_to_view).setOnClickListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter is created once here; later setData calls only replace its list, never the
        // adapter itself.
        mAdapter = new LibHomeExampleAdapter(R.layout.lib_home_item_example);
        rvList.setAdapter(mAdapter);
        addView(view);
    }

    public void setData(ArrayList<NewHomeBean.ExampleDTO> data) {
        this.data = data;
        mAdapter.setList(data);
    }

    @Override
    public void onClick(View v) {
        // This view registers itself as the listener for one child only, and the ID check keeps
        // any other click from starting navigation.
        if (v.getId()==R.id.tv_example_to_view) {
            HomePath.Companion.openModelStudentActivity(mContext);
        }
    }
}
