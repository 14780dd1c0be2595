/*
 * Fragment counterpart of the title-and-content template. It inflates abt_title_content in
 * onCreateView, keeps its title and content FrameLayouts, and lets subclasses fill the title
 * before the content, then returns the inflated root.
 */
package com.pelrazo.base.template.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelrazo.base.R;
import com.pelrazo.base.template.universal.AbtUniversalFragment;

public abstract class AbtTitleContentFragment extends AbtUniversalFragment {
    private FrameLayout titleContainer;
    private FrameLayout contentContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.abt_title_content, container, false);
        titleContainer = view.findViewById(R.id.abt_page_title);
        contentContainer = view.findViewById(R.id.abt_page_container);
        createTitleView(titleContainer);
        createCustomViewInContentContainer(contentContainer);
        return view;
    }


    public abstract void createCustomViewInContentContainer(FrameLayout container);

    public abstract void createTitleView(FrameLayout container);


    /**
     * Both getters return null before onCreateView has run; they keep referring to the old
     * containers if the view is destroyed.
     */
    public FrameLayout getTitleContainer() {
        return titleContainer;
    }

    public FrameLayout getContentContainer() {
        return contentContainer;
    }
}
