/*
 * Groups a CRM field definition, its model and the View built for it into one record. The
 * companion registers the class with ClassRegistry under id 373 when the class is initialized.
 * toString joins the three values between StringTable texts.
 */
package sa.com.brasafen.ui.ticketmanagement.create

import android.view.View
import androidx.annotation.Keep
import app.support.ClassRegistry
import app.support.StringTable
import io.swagger.client.model.CrmFieldModel
import io.swagger.client.model.CrmFields

@Keep
data class CrmFormFieldVM(val crmField:CrmFields,val crmFieldModel: CrmFieldModel,val view: View)
{
    companion object
    {
        init
        {
            ClassRegistry.register(CrmFormFieldVM::class.java, 373)
        }
    }

    override fun toString(): String
    {
        return StringTable.decode(54509) + crmField + StringTable.decode(54510) + crmFieldModel + StringTable.decode(
            54511) + view + StringTable.decode(54512)
    }
}
