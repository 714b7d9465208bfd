/*
 * Collects a PIN for a single card setting and saves it as that setting's new value. The setting
 * arrives as JSON in the navigation arguments and is parsed in onCreate. Entering a PIN writes it
 * into the setting and asks BrasafenCardService to update it. The result comes back as a
 * CardSettingUpdateEvent on the EventBus, which this fragment receives only between onStart and
 * onStop. Success pops back to the previous screen, and an error raises an alert.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.support.CardImageCallback
import app.support.CustomerStore
import app.support.JsonUtils
import app.support.BrasafenCardService
import app.support.StringRes
import app.support.StringTable
import app.support.CardSettingUpdateEvent
import io.swagger.client.model.BrasafenCardSetting
import io.swagger.client.model.UpdateBrasafenCardSetting
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CardSettingBrasaFenCardEnterPinFragment : BrasaFenCardEnterPinFragment() {
    internal val args: CardSettingBrasaFenCardEnterPinFragmentArgs by navArgs()

    var cardImageUrl: String = StringTable.decode(1612)

    private lateinit var setting: BrasafenCardSetting

    override fun getPinText(): String =
        getString(StringRes.cardSettingPinText)
    override fun getTitleText(): String =
        getString(StringRes.cardSettingTitleText)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The setting is parsed here so that it is initialised before any PIN can be entered,
        // because onCardPinEntered writes into it without checking.
        setting = JsonUtils.fromJson(args.setting, BrasafenCardSetting::class.java)
        CustomerStore.getInstance().loadCardList(CardImageCallback(this))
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
        setting.value = pin
        showProgress(true)
        BrasafenCardService.getInstance().updateCardSetting(true, args.accountId, setting.id, UpdateBrasafenCardSetting().value(setting.value))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateSettingEvent(event: CardSettingUpdateEvent) {
        showProgress(false)
        if (event.error != null) {
            postErrorTypeAlerterEvent(event.error)
        } else {
            navController.navigateUp()
        }
    }
}
