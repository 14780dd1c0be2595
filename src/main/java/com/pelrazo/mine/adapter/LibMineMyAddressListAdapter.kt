/*
 * Binds saved shipping addresses and, when isSelectAddress is true, makes each row return its
 * address to the calling screen. The edit icon always opens the address editor with request code
 * 100. Both paths cast context to Activity, so the adapter must be attached to a list hosted
 * directly in an Activity.
 */
package com.pelrazo.mine.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.MyAddressListBean
import com.pelrazo.mine.R

class LibMineMyAddressListAdapter(private val isSelectAddress: Boolean) :
    BaseQuickAdapter<MyAddressListBean.MyAddressBean, BaseViewHolder>(R.layout.lib_mine_item_my_address) {


    override fun convert(holder: BaseViewHolder, item: MyAddressListBean.MyAddressBean) {
        // Only the exact value 1 shows the default tag; any other value hides it.
        holder.getView<TextView>(R.id.default_tag).visibility = if (item.isDefault == 1) View.VISIBLE else View.GONE
        // The detail line joins province, city, district, street and address with no separator.
        holder.setText(R.id.receiver_name, item.consignee)
            .setText(R.id.receiver_phone_number, item.mobile)
            .setText(
                R.id.detail_address,
                item.province + item.city + item.district + item.street + item.address
            )

        ViewUtils.setOnClick(holder.getView<ImageView>(R.id.img_address_edit)) {
            // Request code 100 lets the host's onActivityResult recognise a return from the editor
            // and refresh the list.
            MinePath.openEditReceiverAddressActivity((context as Activity), 100, item.id, true)
        }

        ViewUtils.setOnClick(holder.itemView) {
            // In browse mode a row tap does nothing.
            if (isSelectAddress) {
                val activity: Activity = context as Activity
                val intent = Intent()
                // These extra keys must match the ones the caller reads from the result intent.
                intent.putExtra("addressId", item.id)
                intent.putExtra("addressInfoReceiver", item.consignee)
                intent.putExtra("addressInfoPhoneNumber", item.mobile)
                intent.putExtra("addressInfoDetail", item.province + item.city + item.district + item.street + item.address)
                // The result is set before finish so that it is delivered to the caller.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
