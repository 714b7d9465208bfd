package sa.com.brasafen.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.support.ColorRes3
import app.support.FontRes
import app.support.KeyboardHelper
import app.support.LayoutIds
import app.support.ShapeDrawableBuilder
import app.support.StringTable
import app.support.ViewIds

/**
 * This class is used to implement various functionalities of the search view in the app.
 *
 */

class StcSearchView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    View.OnClickListener, TextWatcher {

    // listener notified when the search text changes or the search is cancelled.
    interface StcSearchListener {
        fun onSearchChanged(searchText: String)
        fun onSearchCancelled()
    }

    /**
     * Both are assigned in initiateViews, which init calls right after inflating, so they are set
     * before any other member runs.
     */
    lateinit var searchEdit: HandleBackButtonEditText
    private lateinit var removeText: ImageView
    private var searchLayout: ConstraintLayout? = null

    private var stcSearchListener: StcSearchListener? = null

    init {
        // inflates the resource id for StcSearchView.
        LayoutInflater.from(context).inflate(LayoutIds.stcSearchView, this, true)
        initiateViews()
    }

    fun initiateViews() {
        searchEdit = findViewById<HandleBackButtonEditText>(ViewIds.searchEdit)!!
        removeText = findViewById<ImageView>(ViewIds.removeText)!!
        searchLayout = findViewById(ViewIds.searchLayout)

        removeText.setOnClickListener(this)
        searchEdit.addTextChangedListener(this)
        searchEdit.typeface = ResourcesCompat.getFont(context, FontRes.regular)
    }

    /**
     * Search View is initialised
     */
    fun initialise() {
        // Focus and the key, touch and background setup happen only when initialise is called, not
        // at construction.
        searchEdit.isFocusableInTouchMode = true
        searchEdit.requestFocus()
        /**
         * Closes the search view and reports the cancellation when back is pressed while it is active.
         */
        searchEdit.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && editTextActive) {
                // Only a back key-up while the search is open gets here. Returning true consumes
                // it; otherwise false lets back reach the rest of the screen.
                closeSearchView()
                if (stcSearchListener != null) {
                    stcSearchListener!!.onSearchCancelled()
                }
                return@OnKeyListener true
            }
            false
        })

        // Returning false leaves the touch to the EditText, so it still takes focus and places the
        // cursor.
        searchEdit.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                openSearchView()
            }
            false
        }

        searchEdit.background = ShapeDrawableBuilder(context)
            .shape(GradientDrawable.RECTANGLE)
            .cornerRadius(8)
            .solidColorRes(ColorRes3.searchBackground)
            .build()
    }

    /**
     * True between openSearchView and closeSearchView. It decides whether back closes the search.
     */
    private var editTextActive = false

    /**
     * Clears the focus, hides the keyboard and the clear icon.
     */
    fun closeSearchView() {
        searchEdit.clearFocus()
        KeyboardHelper.hideKeyboard(context, searchEdit)
        searchEdit.isCursorVisible = false
        removeText.visibility = GONE
        editTextActive = false
    }

    /**
     * Clears the search text and closes the search view when the clear icon is clicked.
     */
    override fun onClick(v: View) {
        if (v === removeText) {
            if (stcSearchListener != null) {
                stcSearchListener!!.onSearchCancelled()
            }
            // setText fires onTextChanged, so the listener hears onSearchCancelled and then
            // onSearchChanged. closeSearchView runs last so the clear icon ends up hidden.
            searchEdit.setText(StringTable.decode(52792))
            closeSearchView()
        }
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * @param stcSearchListener:StcSearchListener
     * This method sets the stcSearchListener for search
     */
    fun setStcSearchListener(stcSearchListener: StcSearchListener?) {
        this.stcSearchListener = stcSearchListener
    }

    /**
     * Passes the current search text to the listener and shows the clear icon while there is text.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (stcSearchListener != null) {
            // Reads the EditText rather than s; both hold the same text at this point.
            stcSearchListener!!.onSearchChanged(searchEdit.text.toString())
        }
        // The clear icon follows the text, but openSearchView shows it even when the text is
        // empty.
        removeText.visibility = if (s.isNotEmpty()) VISIBLE else GONE
    }

    /**
     * This method is used to resume the search functionality.
     */
    fun onResume() {
        // Shows the cursor and clear icon again without requesting focus.
        openSearchView()
    }

    /**
     * This method will open the search View
     */
    fun openSearchView() {
        searchEdit.isCursorVisible = true
        removeText.visibility = VISIBLE
        editTextActive = true
    }

    fun getSearchEdit(): EditText {
        return searchEdit
    }

    fun setSearchHintView(resID: Int) {
        searchEdit.setHint(resID)
    }

    override fun setBackgroundColor(resID: Int) {
        // Colors the inner searchLayout, not this view. The argument is used as a color value.
        // Throws if the inflated layout has no searchLayout.
        searchLayout!!.setBackgroundColor(resID)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }

}
