/*
 * Keeps an in-memory view of the device address book, merges it with the server's list of
 * registered contacts and publishes the results through LiveData. refreshContacts reads phone rows
 * from the contacts provider and rebuilds name and avatar caches keyed by national number. When
 * the number set has changed, it posts the new list and sends the filtered numbers to
 * ContactsApiRepository. syncContacts then posts the registered contacts to localContactsLiveData,
 * strips their numbers from the device list and posts the merged, sorted result. The readyToSync
 * and syncing flags make each of these two methods return early while the other is marked as
 * running.
 */
package app.support

import android.content.Context
import app.support.StringTable.decode
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.util.CollectionUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.swagger.client.model.Contact
import sa.com.brasafen.data.model.LocalContact
import java.util.concurrent.ConcurrentHashMap

class ContactsRepository(private val context: Context) {

    /**
     * Count of device contacts from the last refresh that changed the number set; this class only
     * writes it.
     */
    private val countLiveData = MutableLiveData(0)

    /**
     * Holds device contacts after refreshContacts, then registered and unregistered contacts
     * merged and sorted after syncContacts.
     */
    var contactsLiveData: MutableLiveData<List<LocalContact>> =
        MutableLiveData(emptyList())
    /**
     * Only the contacts built as registered by the last syncContacts, sorted; findLocalContact
     * searches this list.
     */
    val localContactsLiveData: MutableLiveData<List<LocalContact>> =
        MutableLiveData(emptyList())
    /**
     * Posted true at the start of a refresh pass and false in its finally block.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Avatar and display-name caches are keyed by the national number from PhoneNumberNormalizer;
     * refreshContacts fills both from the device, and syncContacts adds server image URLs to the
     * avatars.
     */
    private val avatarUrls: MutableMap<String, String> = ConcurrentHashMap()
    private val displayNames: MutableMap<String, String> = ConcurrentHashMap()
    /**
     * Set to false while refreshContacts runs; syncContacts and further refreshes return
     * immediately while it is false.
     */
    private var readyToSync: Boolean = true
    /**
     * Set to false at the start of syncContacts and back to true at its end; refreshContacts
     * returns early while it is false.
     */
    private var syncing: Boolean = true
    /**
     * Number set from the last refresh that posted a list, used to tell whether the address book
     * changed.
     */
    private var lastNumbers: Set<Contact> = mutableSetOf()

    /**
     * Keeps only contacts whose mobile number starts with one of the first three StringTable
     * prefixes, or with the fourth prefix and is at least 10 characters long; the empty branch
     * drops every other contact.
     */
    private fun filterValidNumbers(numbers: Set<Contact>): Set<Contact> {
        val result = mutableSetOf<Contact>()
        numbers.forEach { contact ->
            val mobileNumber = contact.mobileNumber
            if (!mobileNumber.startsWith(decode(37105)) && !mobileNumber.startsWith(decode(37106)) && !mobileNumber.startsWith(
                    decode(37107)
                ) && !(mobileNumber.startsWith(decode(37108)) && mobileNumber.length >= 10)
            ) {

            } else {
                result.add(contact)
            }
        }
        return result
    }

    private fun postContacts(contacts: List<LocalContact>) {
        contactsLiveData.postValue(contacts)
    }

    /**
     * Groups phone rows from the contacts provider by contact id into LocalContact objects, adding
     * one phone entry per row. A row that throws is reported to Crashlytics and skipped, and a
     * null or empty cursor gives an empty list.
     */
    private fun readDeviceContacts(): List<LocalContact> {
        val contacts = mutableListOf<LocalContact>()
        val contentResolver = context.contentResolver
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                decode(37111),
                decode(37112),
                decode(37113),
                decode(37114),
                decode(37109),
                decode(37110)
            ),
            decode(37115),
            null,
            null
        )?.use {
            if (it.count > 0) {
                val contactsMap = HashMap<Int, LocalContact>()
                val addedNormalizePhoneNumbers = HashSet<String>()
                while (it.moveToNext()) {
                    try {
                        val phoneNumber =
                            it.getString(
                                it.getColumnIndex(decode(37116))
                            )
                        // A non-empty number already seen on an earlier row is skipped, so the
                        // same string under two contacts stays only with the first; empty numbers
                        // are never deduplicated.
                        if (!TextUtils.isEmpty(phoneNumber) && !addedNormalizePhoneNumbers.add(
                                phoneNumber
                            )
                        ) {
                            continue
                        }
                        val contactId =
                            it.getInt(it.getColumnIndex(decode(37117)))
                        var contact: LocalContact? = contactsMap[contactId]
                        if (contact == null) {
                            contact = LocalContact()
                        }
                        val phoneName =
                            it.getString(it.getColumnIndex(decode(37118)))
                        // Rows with neither a number nor a name add nothing; when only the number
                        // is empty, the name column becomes the phone value.
                        if (TextUtils.isEmpty(phoneNumber) && TextUtils.isEmpty(phoneName)) {
                            continue
                        }
                        val currentNumber = LocalContactPhone()
                        currentNumber.value =
                            if (TextUtils.isEmpty(phoneNumber)) phoneName else phoneNumber
                        contact.addLocalContactPhone(currentNumber)

                        val displayName =
                            it.getString(it.getColumnIndex(decode(37119)))
                        // A null or empty display name falls back to the name column; later rows
                        // of the same contact overwrite name, id and photo.
                        contact.displayName = displayName?.takeIf { name -> name.isNotEmpty() } ?: phoneName
                        contact.id = contactId.toString()
                        contact.photoUri =
                            it.getString(it.getColumnIndex(decode(37120)))
                        contactsMap[contactId] = contact

                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                contacts.addAll(contactsMap.values)
            }
        }

        return contacts
    }

    /**
     * Looks the avatar up by national number, so differently formatted inputs for the same number
     * share one entry.
     */
    fun getAvatarUrl(phoneNumber: String?): String? {
        val phone = with(PhoneNumberNormalizer.getInstance(context)) {
            getNationalNumber2(normalize(phoneNumber))
        }
        return avatarUrls[phone]
    }

    fun clearState() {
    }

    /**
     * Display names come only from the displayNames cache, so they stay null for numbers that
     * refreshContacts has not cached. onFinish runs only when the call gets past the readyToSync
     * check.
     */
    @Synchronized
    fun syncContacts(registeredContacts: List<Contact>, onFinish: () -> Unit) {
        if (!readyToSync) {
            return
        }
        syncing = false

        val appNormalizer = PhoneNumberNormalizer.getInstance(context)
        val registeredPhoneList = ArrayList<String>()
        val registeredContactsList = ArrayList<LocalContact>()
        registeredContacts.forEach { number ->
            try {
                // Numbers for which isSameNumber returns true are left out of both the registered
                // list and the phone list used for stripping.
                if (appNormalizer.isSameNumber(number.mobileNumber)) {
                    return@forEach
                }
                val localContact = LocalContact()
                val contactNumber: String =
                    appNormalizer.getNationalNumber2(appNormalizer.normalize(number.mobileNumber))

                registeredPhoneList.add(contactNumber)

                localContact.displayName = displayNames[contactNumber]
                val imageUrl = number.imageUrl

                // A server image URL wins and is cached for later lookups; otherwise the device
                // photo cached by refreshContacts is used.
                if (!TextUtils.isEmpty(imageUrl)) {
                    localContact.photoUri = imageUrl
                    avatarUrls[contactNumber] = imageUrl!!
                } else {
                    localContact.photoUri = avatarUrls[contactNumber]
                }
                val currentNumber = LocalContactPhone()
                currentNumber.value = number.mobileNumber
                localContact.addLocalContactPhone(currentNumber)
                localContact.setBrasaFen(true)
                registeredContactsList.add(localContact)
                localContact.isHidden = number.isHiddenContact
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        val sortedRegisteredList = ListSorter.sortedCopy(registeredContactsList)
        localContactsLiveData.postValue(sortedRegisteredList)

        // The copy decides only which contacts stay in the list; the phone removal below changes
        // the LocalContact objects already held by contactsLiveData. For example, a device contact
        // with two numbers, one of them registered, keeps only the other number and stays as
        // unregistered, while one whose numbers are all registered is dropped.
        val unregisteredList = contactsLiveData.value!!.toMutableList()
        for (user in contactsLiveData.value!!) {
            try {
                val iterator: MutableIterator<LocalContactPhone> =
                    user.localContactPhones.iterator()
                while (iterator.hasNext()) {
                    val number = iterator.next()
                    val phone = with(appNormalizer) {
                        getNationalNumber2(normalize(number.value))
                    }
                    if (registeredPhoneList.contains(phone)) {
                        iterator.remove()
                        continue
                    }
                }
                if (CollectionUtils.isEmpty(user.localContactPhones)) {
                    unregisteredList.remove(user)
                    continue
                }
                // Contacts with any number left are marked as not registered.
                user.setBrasaFen(false)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        val sortedUnregisteredContacts = ListSorter.sortedCopy(unregisteredList)
        val newList = ArrayList<LocalContact>()
        newList.addAll(sortedRegisteredList)
        newList.addAll(sortedUnregisteredContacts)
        // The final order is decided by ListSorter over the combined list, not by the
        // registered-first concatenation.
        val finalSorted = ListSorter.sortedCopy(newList)
        contactsLiveData.postValue(finalSorted)

        postContacts(finalSorted)

        syncing = true
        onFinish.invoke()
    }

    /**
     * Rereads device contacts only when the current list is null or empty or silentMode is set;
     * otherwise the call just posts the loading flag on and off. With includeProcessingOnly, the
     * caches are rebuilt but nothing is posted and the server is not called.
     */
    @Synchronized
    fun refreshContacts(includeProcessingOnly: Boolean, silentMode: Boolean) {
        if (!readyToSync || !syncing) {
            return
        }
        val newNumbers = HashSet<Contact>()
        loadingLiveData.postValue(true)
        readyToSync = false
        try {
        if (contactsLiveData.value.isNullOrEmpty() || silentMode) {
            avatarUrls.clear()
            displayNames.clear()
            val contacts = readDeviceContacts()
            val normalizer = PhoneNumberNormalizer.getInstance(context)
            val loadedContacts = ArrayList<LocalContact>()
            contacts.forEach { contact ->
                val phoneList = ArrayList<String>()
                contact.localContactPhones.forEach { number ->
                    val nationalNumber = normalizer.getNationalNumber2(normalizer.normalize(number.value))
                    displayNames[nationalNumber] = contact.displayName
                    val photoUri = contact.photoUri
                    if (!TextUtils.isEmpty(photoUri)) {
                        avatarUrls[nationalNumber] = (photoUri!!)
                    }
                    // Numbers whose national form is empty still get cache entries but stay out of
                    // newNumbers.
                    if (!TextUtils.isEmpty(nationalNumber)) {
                        val contact = Contact().apply {
                            mobileNumber(number.value)
                        }
                        if (!phoneList.contains(nationalNumber)) {
                            newNumbers.add(contact)
                            phoneList.add(nationalNumber)
                        }
                    }
                }
                loadedContacts.add(contact)
            }

            // The address book counts as unchanged when the sets match, either by mutual
            // containment at equal size or by equals.
            val sameSize = lastNumbers.size == newNumbers.size

            val containsAll = sameSize && lastNumbers.containsAll(newNumbers)
            val containedInAll = sameSize && newNumbers.containsAll(lastNumbers)
            val equals = newNumbers == lastNumbers

            // A changed set is always posted and recorded, but the server is called only when the
            // change survives filterValidNumbers; for example, adding a number the filter drops
            // updates the list without a sync.
            if (!includeProcessingOnly && !containsAll && !containedInAll && !equals) {
                val filteredLastNumbers = filterValidNumbers(lastNumbers)
                val filteredNewNumbers = filterValidNumbers(newNumbers)
                countLiveData.postValue(loadedContacts.size)
                contactsLiveData.postValue(loadedContacts)
                postContacts(loadedContacts)
                lastNumbers = newNumbers.toMutableSet()
                if (filteredLastNumbers != filteredNewNumbers) {
                    ContactsApiRepository.getInstance().syncContacts(filteredNewNumbers.toList())
                }
            }
        }
        } finally {
            // Runs even when reading contacts throws, so a failed pass does not leave later
            // refreshes blocked or the loading flag on.
            readyToSync = true
            loadingLiveData.postValue(false)
        }
    }

    /**
     * Compares only the first phone of each registered contact with the national form of id; null
     * comes back when id is empty or nothing matches.
     */
    fun findLocalContact(id: String): LocalContact? {
        if (TextUtils.isEmpty(id)) {
            return null
        }
        val normalizer = PhoneNumberNormalizer.getInstance(context)
        val normalized = with(normalizer) {
            getNationalNumber2(normalize(id))
        }

        localContactsLiveData.value?.firstOrNull { contact ->
            val phone = contact.localContactPhones.firstOrNull()?.value ?: decode(37126)
            !phone.isBlank() && normalized == with(normalizer) {
                getNationalNumber2(getNationalNumber2(normalize(phone)))
            }
        }?.let {
            return it
        }
        return null
    }

    /**
     * Returns phoneNumber unchanged when no name is cached for it or the name is empty.
     */
    fun getDisplayNameOrNumber(phoneNumber: String): String {
        val name = getDisplayName(phoneNumber)
        val safeName = name ?: decode(37123)
        if (TextUtils.isEmpty(safeName)) {
            return phoneNumber
        }
        return safeName
    }

    fun getDisplayName(phoneNumber: String?): String? {
        val normalizer = PhoneNumberNormalizer.getInstance(context)
        return displayNames[normalizer.getNationalNumber2(normalizer.normalize(phoneNumber))]
    }

    /**
     * Checks the permission string from StringTable against PERMISSION_GRANTED for the stored
     * context.
     */
    fun hasContactsPermission(): Boolean {
        val permission = decode(37127)
        val granted = PackageManager.PERMISSION_GRANTED
        return ContextCompat.checkSelfPermission(context, permission) == granted
    }

    companion object {
        /**
         * Set only by resolve, so getInstance returns null before the first resolve call.
         */
        private var instance: ContactsRepository? = null

        @JvmStatic
        fun getInstance(): ContactsRepository? {
            return instance
        }

        /** The shared repository, built on the application context at first use. */
        @JvmStatic
        fun resolve(context: Context): ContactsRepository {
            return instance ?: ContactsRepository(context.applicationContext).also { instance = it }
        }
    }
}
