/*
 * Builds one pager page per design of a card product, with the page count taken from the product's
 * design list. Each page shows the design image, or a placeholder when the image is null or empty,
 * plus its title, description and a horizontal list of the product's benefits, which is the same
 * on every page. Tapping a page goes to the design listener. The benefits button is shown only
 * when the product has a benefits URL, and it goes to the benefits listener. The inflated page
 * view is also the key object, which isViewFromObject and destroyItem rely on.
 */
package app.support

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import io.swagger.client.model.BrasafenCardProductV2

import sa.com.brasafen.core.view.ImageShapes

class CardDesignPagerAdapter(
    private val product: BrasafenCardProductV2,
    private val designListener: DesignClickListener,
    private val benefitsListener: BenefitsClickListener
) : PagerAdapter() {

    /**
     * getCount and instantiateItem both index this list, so valid positions run from 0 to
     * designs.size - 1.
     */
    private val designs = product.designs
    private val benefits = product.benefits

    private fun onDesignClick(v: View) {
        designListener.onDesignClicked()
    }

    private fun onBenefitsClick(v: View) {
        benefitsListener.onBenefitsClicked()
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough to match them.
        return view === `object`
    }

    override fun getCount(): Int {
        return designs.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        // attachToRoot is false because the view is added to the container explicitly further
        // down.
        val view = inflater.inflate(R.layout.item_card_design, container, false) as ConstraintLayout
        val design = designs[position]
        val cardImage = view.findViewById<ImageView>(R.id.card_image)
        // corner radius for both the remote image and the placeholder
        val rad: Int = 5
        if (!design.image.isNullOrEmpty()) {
            cardImage.loadImage(design.image, ImageShapes.ROUND_CRONER, radius = rad)
        } else {
            cardImage.loadImage(R.drawable.card_placeholder, ImageShapes.ROUND_CRONER, radius = rad)
        }

        container.addView(view)

        val tvDesignTitle = view.findViewById<TextView>(R.id.design_title)
        val tvDesignDesc = view.findViewById<TextView>(R.id.design_description)
        val rvBenefits = view.findViewById<RecyclerView>(R.id.benefits_list)
        val btnBenefits = view.findViewById<Button>(R.id.benefits_button)

        // Each page gets its own adapter, but all of them read the same product-wide benefits list
        // rather than per-design benefits.
        rvBenefits.adapter = BenefitAdapter(benefits, useCompactLayout = false)
        rvBenefits.itemAnimator = DefaultItemAnimator()
        rvBenefits.layoutManager = LinearLayoutManager(rvBenefits.context, LinearLayoutManager.HORIZONTAL, false)
        rvBenefits.isNestedScrollingEnabled = false

        tvDesignTitle.text = design.title
        tvDesignDesc.text = design.description

        // TextUtils.isEmpty treats both null and "" as missing; INVISIBLE rather than GONE keeps
        // the button's space reserved in the layout.
        if (TextUtils.isEmpty(product.benefitsUrl)) btnBenefits.visibility = View.INVISIBLE
        else {
            btnBenefits.visibility = View.VISIBLE
            btnBenefits.setOnClickListener(ClickListenerWrapper { v ->
                onBenefitsClick(v)
            })
        }
        // The design listener takes no position, so it cannot tell from this call which page was
        // tapped.
        view.setOnClickListener(ClickListenerWrapper { v ->
            onDesignClick(v)
        })

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the view that instantiateItem returned, so it can be removed directly.
        container.removeView(`object` as View)
    }
}
