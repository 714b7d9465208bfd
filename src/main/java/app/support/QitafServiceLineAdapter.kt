/*
 * Lists ServiceLine entries one per row; the list is fixed, since the item count follows services
 * and nothing notifies changes. Each QitafServiceLineViewHolder is built with this adapter, whose
 * services list, onServiceClick callback and getServiceIcon lookup are public.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.ServiceLine
import sa.com.brasafen.databinding.AdapterQitafServiceLineItemBinding

class QitafServiceLineAdapter(
    val services: List<ServiceLine>,
    val onServiceClick: (Int) -> Unit
) : RecyclerView.Adapter<QitafServiceLineViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QitafServiceLineViewHolder {
        val binding = AdapterQitafServiceLineItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QitafServiceLineViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: QitafServiceLineViewHolder, position: Int) {
        holder.bind(services[position])
    }

    override fun getItemCount(): Int = services.size

    /**
     * Maps a service type to its drawable; null or any unlisted type falls back to the generic
     * ic_service_line icon.
     */
    fun getServiceIcon(serviceType: ServiceLine.ServiceTypeEnum?): Int {
        return when (serviceType) {
            ServiceLine.ServiceTypeEnum.SAWA_RECHARGE -> R.drawable.ic_sawa_recharge
            ServiceLine.ServiceTypeEnum.LL_BILL_PAYMENT -> R.drawable.ic_ll_bill_payment
            ServiceLine.ServiceTypeEnum.GSM_BILL_PAYMENT -> R.drawable.ic_gsm_bill_payment
            else -> R.drawable.ic_service_line
        }
    }
}
