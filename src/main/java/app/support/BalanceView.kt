/*
 * Wraps an inflated balance layout in a FrameLayout; setBalance writes the value through the
 * balance_format resource, and getBalance reads the shown text back.
 */
package app.support

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import sa.com.brasafen.core.databinding.ViewBalanceBinding

class BalanceView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewBalanceBinding = ViewBalanceBinding.inflate(LayoutInflater.from(context), this, true)

    fun getBalance() : String {
        // Null or empty text yields a decoded table string; otherwise the result is the formatted
        // text on screen, not the raw argument given to setBalance.
        return if (binding.balance.text.isNullOrEmpty())
            StringTable.decode(14980)
        else
            binding.balance.text.toString()
    }

    fun setBalance(balance: String) {
        binding.balance.text = context.getString(R.string.balance_format,balance)
    }
}
