/*
 * Screen template that supplies the abt_title_content layout through setCustomContentView. After
 * the superclass onCreate it looks up the title and content FrameLayouts and hands them to the
 * subclass hooks, title first and then content.
 */
package com.pelrazo.base.template.common;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.pelrazo.base.R;
import com.pelrazo.base.template.universal.AbtUniversalActivity;

public abstract class AbtTitleContentActivity extends AbtUniversalActivity {
    private FrameLayout titleContainer;
    private FrameLayout contentContainer;

    public abstract void createCustomViewInContentContainer(FrameLayout container);

    public abstract void createTitleView(FrameLayout container);

    @Override
    public int setCustomContentView() {
        return R.layout.abt_title_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleContainer = findViewById(R.id.abt_page_title);
        contentContainer = findViewById(R.id.abt_page_container);
        // The hooks receive whatever findViewById returned, which is null if the current layout
        // lacks these ids.
        createTitleView(titleContainer);
        createCustomViewInContentContainer(contentContainer);
    }


    /**
     * Returns null until onCreate has run.
     */
    public FrameLayout getTitleContainer() {
        return titleContainer;
    }

    public FrameLayout getContentContainer() {
        return contentContainer;
    }
}
