/*
 * Confirms a new card PIN by comparing the second entry with the value carried in the PIN setting
 * JSON from the previous screen. A match sends the value to BrasafenCardService as an update of
 * that setting. A mismatch shows an error and clears the field without making any request. The
 * update result arrives as a CardSettingUpdateEvent, delivered only while the fragment is
 * registered on the EventBus between onStart and onStop.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.text.TextUtils
import androidx.navigation.fragment.navArgs
import app.support.CardSettingUpdateEvent
import app.support.ChangePinCardImageLoader
import app.support.CustomerStore
import app.support.JsonUtils
import app.support.InitMessages
import app.support.ReEnterPinDirections
import app.support.BrasafenCardService
import app.support.StringRes
import app.support.StringTable
import io.swagger.client.model.BrasafenCardSetting
import io.swagger.client.model.UpdateBrasafenCardSetting
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChangePinBrasaFenCardReEnterPinFragment : BrasaFenCardReEnterPinFragment() {
    internal val args: ChangePinBrasaFenCardReEnterPinFragmentArgs by navArgs()

    private lateinit var pinSetting: BrasafenCardSetting
    var cardImageUrl: String =
        StringTable.decode(19375)

    override fun getPinText(): String =
        InitMessages.getInstance().getString(StringTable.decode(19376))
    override fun getTitleText(): String =
        InitMessages.getInstance().getString(StringTable.decode(19378))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pinSetting = JsonUtils.fromJson(args.pinSetting, BrasafenCardSetting::class.java)
        CustomerStore.getInstance().loadCardList(ChangePinCardImageLoader(this))
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onCardPinEntered(pin: String) {
        // TextUtils.equals treats any null against text as different, so a setting with no value
        // never matches a typed PIN and always takes the mismatch branch.
        if (!TextUtils.equals(pin, pinSetting.value)) {
            postErrorTypeAlerterEvent(getString(StringRes.pinMismatchError))
            clearPinCode()
        } else {
            showProgress(true)
            BrasafenCardService.getInstance().updateCardSetting(true, args.accountId, pinSetting.id, UpdateBrasafenCardSetting().value(pinSetting.value))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateSettingEvent(event: CardSettingUpdateEvent) {
        showProgress(false)
        if (event.error == null) {
            navController.navigate(ReEnterPinDirections.createActionOnly())
        } else {
            // The field is cleared on failure so the PIN can be typed again; on success,
            // navigation leaves this screen instead.
            clearPinCode()
            postErrorTypeAlerterEvent(event.error)
        }
    }
}
