/*
 * Shows a vertical RecyclerView filled with the integers 1 through 9 through TestAdapter, with the
 * screen laid out from test_shadow. onCreate sets the content view first and then calls initView,
 * which wires the list through the view binding.
 */
package com.pelrazo.calendar.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrazo.base.util.ActivityViewBindingProperty
import com.pelrazo.base.util.findRootView
import com.pelrazo.calendar.R
import com.pelrazo.calendar.databinding.TestShadowBinding

class TestShadowActivity : AppCompatActivity() {

    /**
     * The binding is built from the activity's root view, so it must not be read before
     * setContentView has run.
     */
    private val binding: TestShadowBinding by ActivityViewBindingProperty { findRootView(it).let(TestShadowBinding::bind) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.test_shadow)
        initView()

    }

    fun initView(){
        val adapter = TestAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(this,  LinearLayoutManager.VERTICAL, false)
        binding.rvList.adapter = adapter
        val list = arrayListOf(1, 2, 3, 4, 5, 6,7,8,9)
        adapter.setList(list)
    }
}
