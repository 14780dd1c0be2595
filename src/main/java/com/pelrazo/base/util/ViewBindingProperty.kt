package com.pelrazo.base.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pelrazo.base.R
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * View-binding property delegates: `val binding by viewBinding(XxxBinding::bind)` binds the views
 * that are already on screen (it inflates nothing), on first read.
 */

/**
 * Binds an activity's content on first read, through viewBinder, and keeps that binding for the
 * activity's life. Read it only after the content view is set.
 */
class ActivityViewBindingProperty<in A : ComponentActivity, out T : ViewBinding>(
    private val viewBinder: (A) -> T
) : ReadOnlyProperty<A, T> {

    private var binding: T? = null

    override fun getValue(thisRef: A, property: KProperty<*>): T {
        return binding ?: viewBinder(thisRef).also { binding = it }
    }
}

/**
 * Binds a fragment's view; a new view (after the fragment's view was destroyed and created again)
 * is bound again. Read it only while the fragment has a view.
 */
private class FragmentViewBindingProperty<in F : Fragment, out T : ViewBinding>(
    private val viewBinder: (View) -> T
) : ReadOnlyProperty<F, T> {

    private var binding: T? = null

    override fun getValue(thisRef: F, property: KProperty<*>): T {
        val view = thisRef.view
            ?: throw IllegalStateException("${thisRef.javaClass.simpleName} has no view to bind for ${property.name}")
        binding?.let { if (it.root === view) return it }
        return viewBinder(view).also { binding = it }
    }
}

/**
 * The root of the activity's own layout: for the activity templates (AbtUniversalActivity) the
 * view they inflated into abt_content_view, else the view set as content.
 */
fun findRootView(activity: Activity): View {
    val contentView: ViewGroup = activity.findViewById(R.id.abt_content_view)
        ?: activity.findViewById(android.R.id.content)
    check(contentView.childCount > 0) { "${activity.javaClass.simpleName} has no content view yet" }
    return contentView.getChildAt(0)
}

@JvmName("findRootViewOf")
fun Activity.findRootView(): View = findRootView(this)

fun <T : ViewBinding> ComponentActivity.viewBinding(viewBinder: (View) -> T): ReadOnlyProperty<ComponentActivity, T> =
    ActivityViewBindingProperty { activity: ComponentActivity -> viewBinder(findRootView(activity)) }

fun <T : ViewBinding> Fragment.viewBinding(viewBinder: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty(viewBinder)

fun <T : ViewBinding> ComponentActivity.viewBindingActivity(viewBinder: (View) -> T): ReadOnlyProperty<ComponentActivity, T> =
    viewBinding(viewBinder)

/**
 * Binds with the static bind(View) of the property's binding class.
 */
inline fun <reified T : ViewBinding> ComponentActivity.viewBindingActivity(): ReadOnlyProperty<ComponentActivity, T> {
    val bind = T::class.java.getMethod("bind", View::class.java)
    return viewBinding { view -> bind.invoke(null, view) as T }
}

fun <T : ViewBinding> Fragment.viewBindingFragment(viewBinder: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty(viewBinder)
