package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import io.swagger.client.model.RemittanceCalculate;
import io.swagger.client.model.RemittanceReceiver;
import io.swagger.client.model.RemittanceTransaction;
import io.swagger.client.model.SelectItem;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.Dispatchers;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import sa.com.brasafen.data.exception.StcException;
import sa.com.brasafen.data.features.international.additionalinfo.data.mapper.RemittanceAdditionalInfoFileMapper;
import sa.com.brasafen.data.features.international.additionalinfo.data.mapper.RemittanceAdditionalInfoIdTypesMapper;
import sa.com.brasafen.data.features.international.additionalinfo.data.mapper.RemittanceAdditionalInfoValidateProcessKeyMapper;
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.RemittanceAdditionalInfoFile;
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.RemittanceAdditionalInfoIdTypes;
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.RemittanceAdditionalInfoValidateProcessKey;
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto.RemittanceAdditionalInfoDto;
import sa.com.brasafen.data.features.international.wuremittance.data.model.EditPakistanBeneficiaryRemoteModel;
import sa.com.brasafen.data.features.international.wuremittance.data.model.EditPakistanBeneficiaryRequestBody;
import sa.com.brasafen.data.features.international.wuremittance.data.model.PakistanCitiesRemoteModel;
import sa.com.brasafen.data.features.international.wuremittance.data.model.PakistanCityRemoteModel;
import sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity.RemittanceBeneficiaryCityViewModel;

import app.support.StandInServer.Events;

/**
 * J51 the remittance price estimator, as its screen calls RemittanceService against the stand-in
 * server: the corridor's rate once a currency is chosen, then the estimate of the typed amount; a
 * receiver checked against the corridor's fields, a transfer begun and paid;
 * J53 a Pakistan beneficiary's city, chosen from the listed cities through the remittance
 * repository the beneficiary-city screen's use cases read; J52 the beneficiary's additional details
 * with the ID's pictures, through the use cases the details, identity and national-ID screens call.
 */
@RunWith(RobolectricTestRunner.class)
public class RemittanceJobsTest extends JobsTestBase {

    @BeforeClass
    public static void seedReferenceData() throws Exception {
        JsonObject corridor = new JsonObject();
        corridor.addProperty("id", "PK-BANK-PKR");
        corridor.addProperty("countryId", "PK");
        corridor.addProperty("deliveryOptionId", "BANK");
        corridor.addProperty("currencyId", "PKR");
        corridor.addProperty("exchangeRate", "74.50");
        corridor.addProperty("fee", "20.00");
        StandInServer.post("test-only/store/remittance/estimate/v1/rate", corridor, null);
        JsonObject idType = new JsonObject();
        idType.addProperty("id", "PASSPORT");
        idType.addProperty("name", "Passport");
        idType.addProperty("nameAr", "Passport");
        StandInServer.post("test-only/store/cloud-gateway/remittance-info/i-dTypes/d-type", idType, null);
    }

    /**
     * J51: the chosen currency's rate comes back; an amount sent in SAR is estimated with what the
     * receiver gets, and an amount to receive with the SAR it costs, each with the fee and its VAT.
     */
    @Test
    public void estimateFollowsTheCorridorsRate() throws Exception {
        StandInServer.logIn("0566000001", "1066000001", "1593");
        try (Events events = new Events()) {
            RemittanceService.getInstance().createFormFieldValue("PK", "BANK", "PKR");
            assertEquals("74.50", events.next(RemittanceTransactionException.class).getTransaction().getExchangeRate());

            RemittanceService.getInstance().calculateRemittance(calculate("100.00", RemittanceCalculate.TransferTypeEnum.SEND));
            RemittanceTransaction sent = events.next(RemittanceTransactionResult.class).getTransaction();
            assertEquals("7450.00", sent.getAmountTo());
            assertEquals("3.00", sent.getVat());
            assertEquals("123.00", sent.getTotalAmount());

            RemittanceService.getInstance().calculateRemittance(calculate("1000.00", RemittanceCalculate.TransferTypeEnum.RECEIVE));
            RemittanceTransaction received = events.next(RemittanceTransactionResult.class).getTransaction();
            assertEquals("13.43", received.getAmountFrom());
            assertEquals("36.43", received.getTotalAmount());
        }
    }

    /** J51: a currency the country is not served in gets no rate; the server's message reaches the screen. */
    @Test
    public void unservedCurrencyHasNoRate() throws Exception {
        StandInServer.logIn("0566000002", "1066000002", "2604");
        RemittanceTransactionException refused;
        try (Events events = new Events()) {
            RemittanceService.getInstance().createFormFieldValue("PK", "BANK", "USD");
            refused = events.next(RemittanceTransactionException.class);
        }

        assertNull(refused.getTransaction());
        assertEquals("Transfers in this currency are not available to this country", refused.getMessage());
    }

    /** J53: the beneficiary-city screen lists the Pakistan cities; the one chosen becomes the beneficiary's city. */
    @Test
    public void beneficiaryCityIsSet() throws Throwable {
        String token = StandInServer.logIn("0566000003", "1066000003", "3715");
        city(1, "Karachi");
        city(2, "Lahore");
        int beneficiary = receiver(token, "Imran Khan");
        RemittanceRepositoryImpl remittances = remittances();
        PakistanCityRemoteModel lahore = null;
        for (PakistanCityRemoteModel c : ((PakistanCitiesRemoteModel) StandInServer.first(remittances.observeRemittances())).getList()) {
            if ("Lahore".equals(c.getName())) lahore = c;
        }

        EditPakistanBeneficiaryRemoteModel edited = (EditPakistanBeneficiaryRemoteModel) StandInServer.first(
                remittances.editBeneficiary(new EditPakistanBeneficiaryRequestBody(beneficiary, 3, lahore.getId(), lahore.getName())));

        assertTrue(edited.getResult());
        assertEquals("Lahore", StandInServer.get("remittance/receiver/v2/" + beneficiary, token).get("cityName").getAsString());
    }

    /** J53: the beneficiary-city screen's search narrows the listed cities, and a cleared search lists them all again. */
    @Test
    public void clearedCitySearchListsAllCitiesAgain() throws Throwable {
        StandInServer.logIn("0566000032", "1066000032", "3232");
        city(1, "Karachi");
        city(2, "Lahore");
        BeneficiaryRepository beneficiaries = new BeneficiaryRepository(remittances(), new PakistanCitiesMapper(new PakistanCityMapper()),
                new EditPakistanBeneficiaryMapper());
        SavedStateHandle args = new SavedStateHandle();
        args.set(StringTable.decode(16709), "{}");
        args.set(StringTable.decode(16710), "");
        args.set(StringTable.decode(16711), "1");
        args.set(StringTable.decode(16712), "3");
        RemittanceBeneficiaryCityViewModel model = new RemittanceBeneficiaryCityViewModel(new GetPakistanCitiesUseCase(beneficiaries),
                new EditCityBeneficiaryUseCase(beneficiaries), new RemittanceTransactionSource(beneficiaries), args, Dispatchers.getIO());
        model.onEvent(NoneOption.INSTANCE);
        StandInServer.await(() -> model.getState().getRecipients().size() >= 2);
        int all = model.getState().getRecipients().size();

        model.onEvent(new FilterPakistanCitiesEvent("Lah"));
        assertEquals("Lahore", model.getState().getRecipients().get(0).getTitle());
        model.onEvent(new FilterPakistanCitiesEvent(""));
        assertEquals(all, model.getState().getRecipients().size());
    }

    /** J53: a city that is not among the listed ones is refused with the server's message. */
    @Test
    public void unlistedCityIsRefused() throws Throwable {
        String token = StandInServer.logIn("0566000004", "1066000004", "4826");
        city(1, "Karachi");
        int beneficiary = receiver(token, "Sana Malik");
        try {
            StandInServer.first(remittances().editBeneficiary(new EditPakistanBeneficiaryRequestBody(beneficiary, 3, 99, "Atlantis")));
            fail("an unlisted city was taken");
        } catch (StcException e) {
            assertEquals("Choose the beneficiary's city from the list", e.getMessage());
        }
    }

    /**
     * J51, J53: the send-money screen begins the transfer to a saved receiver in Pakistan, which first
     * needs the beneficiary's city (the code that opens the city step); with the city it is priced by
     * the corridor's rate with the fee and its VAT, and the declaration's finish pays it from the
     * wallet, once.
     */
    @Test
    public void remittanceIsPricedAndPaidOnce() throws Throwable {
        String token = StandInServer.logIn("0566000007", "1066000007", "7159");
        StandInServer.topUp(token, "500.00");
        city(1, "Karachi");
        JsonObject saved = new JsonObject();
        saved.addProperty("fullName", "Omar Ali");
        saved.add("country", item("PK"));
        saved.add("deliveryOption", item("BANK"));
        saved.add("currency", item("PKR"));
        String receiverId = StandInServer.post("remittance/receiver/v2", saved, token).get("id").getAsString();
        RemittanceTransaction transfer = new RemittanceTransaction().receiver(new RemittanceReceiver().id(receiverId).fullName("Omar Ali")
                .country(new SelectItem().id("PK")).deliveryOption(new SelectItem().id("BANK")).currency(new SelectItem().id("PKR")))
                .amountFrom("100.00").type(RemittanceTransaction.TypeEnum.SEND);
        try (Events events = new Events()) {
            RemittanceService.getInstance().createTransaction(transfer);
            assertEquals(Integer.valueOf(4000), events.next(CodeErrorEvent.class).getCode());
            StandInServer.first(remittances().editBeneficiary(new EditPakistanBeneficiaryRequestBody(Integer.valueOf(receiverId), 3, 1, "Karachi")));

            RemittanceService.getInstance().createTransaction(transfer);
            RemittanceTransaction priced = events.next(CodeErrorEvent.class).getTransaction();
            assertEquals("7450.00", priced.getAmountTo());
            assertEquals("123.00", priced.getTotalAmount());
            RemittanceService.getInstance().updateTransactionStatus(priced.getRequestId(), false, null);
            assertEquals("123.00", events.next(RemittanceFinishResponseEvent.class).getDetail().getTotalAmount());
            RemittanceService.getInstance().updateTransactionStatus(priced.getRequestId(), false, null);
            assertEquals("This transfer is already COMPLETED", events.next(RemittanceFinishResponseEvent.class).getError());
        }
        assertEquals("377.00", StandInServer.balance(token));
    }

    /**
     * J51: the transactions screen lists the paid transfer and its detail opens; the detail's cancel
     * gives the money back once and is refused after; its repeat answers the transfer to begin again.
     */
    @Test
    public void sentRemittanceIsListedCancelledOnceAndRepeated() throws Throwable {
        String token = StandInServer.logIn("0566000023", "1066000023", "2373");
        StandInServer.topUp(token, "500.00");
        RemittanceTransaction transfer = new RemittanceTransaction().receiver(new RemittanceReceiver().fullName("Zain Khan")
                .country(new SelectItem().id("PK")).deliveryOption(new SelectItem().id("BANK")).currency(new SelectItem().id("PKR")))
                .amountFrom("100.00").type(RemittanceTransaction.TypeEnum.SEND);
        try (Events events = new Events()) {
            RemittanceService.getInstance().createTransaction(transfer);
            String requestId = events.next(CodeErrorEvent.class).getTransaction().getRequestId().toString();
            RemittanceService.getInstance().updateTransactionStatus(Integer.valueOf(requestId), false, null);
            Integer transId = events.next(RemittanceFinishResponseEvent.class).getDetail().getTransId();
            assertEquals("377.00", StandInServer.balance(token));

            RemittanceService.getInstance().fetchTransactions(0);
            assertEquals(requestId, events.next(RemittanceListState.class).getTransactionList().getTransactions().get(0).getRequestId());
            RemittanceService.getInstance().updateReceiverField(null, transId.toString());
            assertEquals("123.00", events.next(RemittanceDetailHolder.class).getDetail().getTotalAmount());

            RemittanceService.getInstance().removeTransaction(requestId);
            assertEquals("CANCELLED", events.next(RemittanceDetailError.class).getDetail().getStatus());
            assertEquals("500.00", StandInServer.balance(token));
            RemittanceService.getInstance().removeTransaction(requestId);
            assertEquals("This transfer is already CANCELLED", events.next(RemittanceDetailError.class).getError());

            RemittanceService.getInstance().cancelTransaction(transId);
            RemittanceTransaction again = events.next(RepeatRemittanceResponseEvent.class).getValue();
            assertEquals("Zain Khan", again.getReceiver().getFullName());
            assertNull(again.getRequestId());
        }
    }

    /**
     * J51: the new-receiver screen's validation answers the corridor's form fields while a required
     * one has no value, and takes the receiver once it has one; an unserved corridor is refused.
     */
    @Test
    public void receiverNeedsTheCorridorsRequiredFields() throws Exception {
        StandInServer.logIn("0566000008", "1066000008", "8260");
        JsonObject field = new JsonObject();
        field.addProperty("id", "PK-BANK-iban");
        field.addProperty("key", "iban");
        field.addProperty("label", "IBAN");
        field.addProperty("type", "TEXT");
        field.addProperty("required", true);
        field.addProperty("countryId", "PK");
        field.addProperty("deliveryOptionId", "BANK");
        StandInServer.post("test-only/store/remittance/receiver/v2/fields", field, null);
        RemittanceReceiver receiver = new RemittanceReceiver().fullName("Sana Malik").country(new SelectItem().id("PK"))
                .deliveryOption(new SelectItem().id("BANK")).currency(new SelectItem().id("PKR"));
        try (Events events = new Events()) {
            RemittanceService.getInstance().deleteReceiver(receiver);
            assertEquals("iban", events.next(RemittanceValidateError.class).getResult().getFormFields().get(0).getKey());

            RemittanceService.getInstance().deleteReceiver(receiver.values(new ArrayList<>(Arrays.asList(new SelectItem().key("iban").id("PK36SCBL0000001123456702")))));
            assertTrue(events.next(RemittanceValidateError.class).getResult().getFormFields().isEmpty());

            RemittanceService.getInstance().deleteReceiver(receiver.currency(new SelectItem().id("USD")));
            assertEquals("Transfers in this currency are not available to this country", events.next(RemittanceValidateError.class).getError());
        }
    }

    /**
     * J52: the identity screen lists the ID types; the national-ID screen uploads the ID's pictures,
     * one taken by mistake is deleted and uploaded again; the details go with the kept pictures and
     * the request is then answered as submitted.
     */
    @Test
    public void beneficiaryDetailsGoWithTheIdPictures() throws Throwable {
        String token = StandInServer.logIn("0566000005", "1066000005", "5937");
        processKey("PK-52-1");
        RemittanceInfoRepository info = remittanceInfo();
        RemittanceAdditionalInfoRepositoryImpl details = additionalInfo(info);
        assertEquals("Passport", ((java.util.List<RemittanceAdditionalInfoIdTypes>) StandInServer.first(details.fetchInfo())).get(0).getName());

        RemittanceAdditionalInfoFile front = StandInServer.first(new DocumentUploadWrapper(info).uploadDocument("PK-52-1", picture("front.jpg", 3)));
        RemittanceAdditionalInfoFile mistaken = StandInServer.first(new DocumentUploadWrapper(info).uploadDocument("PK-52-1", picture("selfie.jpg", 5)));
        StandInServer.first(new SearchRepository(info).fetchSearch(mistaken.getSeqId(), "PK-52-1", mistaken.getDocumentId()));
        RemittanceAdditionalInfoFile back = StandInServer.first(new DocumentUploadWrapper(info).uploadDocument("PK-52-1", picture("back.jpg", 4)));
        JsonObject kept = StandInServer.get("cloud-gateway/remittance-info/remittance-beneficiary-info/file?ProcessKey=PK-52-1", token);
        assertEquals("[front.jpg, back.jpg]", names(kept));
        assertEquals(4 * 1024, kept.getAsJsonArray("files").get(1).getAsJsonObject().get("size").getAsInt());

        StandInServer.first(new RemittanceAdditionalInfoUseCase(details).getAdditionalInfo(detailsOf("PK-52-1", front, back)));

        assertEquals("SUBMITTED", ((RemittanceAdditionalInfoValidateProcessKey) StandInServer.first(details.fetchInfoByProcessKey("PK-52-1"))).getProcessKeyStatus());
    }

    /** J52: details naming a deleted picture are refused with the server's message. */
    @Test
    public void detailsWithADeletedPictureAreRefused() throws Throwable {
        StandInServer.logIn("0566000006", "1066000006", "6048");
        processKey("PK-52-2");
        RemittanceInfoRepository info = remittanceInfo();
        RemittanceAdditionalInfoFile front = StandInServer.first(new DocumentUploadWrapper(info).uploadDocument("PK-52-2", picture("front.jpg", 3)));
        RemittanceAdditionalInfoFile back = StandInServer.first(new DocumentUploadWrapper(info).uploadDocument("PK-52-2", picture("back.jpg", 4)));
        StandInServer.first(new SearchRepository(info).fetchSearch(back.getSeqId(), "PK-52-2", back.getDocumentId()));
        try {
            StandInServer.first(new RemittanceAdditionalInfoUseCase(additionalInfo(info)).getAdditionalInfo(detailsOf("PK-52-2", front, back)));
            fail("details naming a deleted picture were taken");
        } catch (StcException e) {
            assertEquals("The ID picture was not found; upload it again", e.getMessage());
        }
    }

    /** The additional-info data source as ViewModelFactoryModule builds it (CommonModule over its API). */
    private static RemittanceInfoRepository remittanceInfo() {
        SingletonComponentImpl graph = (SingletonComponentImpl) ((HiltApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        CommonModule module = new CommonModule();
        return module.provideSessionStorage(new RemittanceAdditionalInfoRepository(module.provideConfigService((RetrofitClientFactory) SingletonComponentImpl.accessProvider6(graph).get())));
    }

    /** The identity screen's repository (ViewModelFactoryModule). */
    private static RemittanceAdditionalInfoRepositoryImpl additionalInfo(RemittanceInfoRepository info) {
        return new RemittanceAdditionalInfoRepositoryImpl(info, new RemittanceAdditionalInfoIdTypesMapper(), new RemittanceAdditionalInfoFileMapper(),
                new RemittanceAdditionalInfoValidateProcessKeyMapper());
    }

    /** A picture as the document picker hands it to the upload (kib KiB of bytes). */
    private static MultipartBody.Part picture(String name, int kib) {
        byte[] bytes = new byte[kib * 1024];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
        return MultipartBody.Part.createFormData("file", name, RequestBody.create(bytes, MediaType.parse("image/jpeg")));
    }

    /** The details the screens gather, naming the uploaded front and back pictures. */
    private static RemittanceAdditionalInfoDto detailsOf(String key, RemittanceAdditionalInfoFile front, RemittanceAdditionalInfoFile back) {
        return new RemittanceAdditionalInfoDto(key, "12 Mall Road, Lahore", "Lahore", "PK", "923001234567", "Imran Khan", "1990-02-01",
                "AB1234567", "PASSPORT", "PK", "2020-01-01", "2030-01-01", front.getDocumentId(), front.getSeqId(), back.getDocumentId(), back.getSeqId());
    }

    private static String names(JsonObject files) {
        java.util.List<String> names = new java.util.ArrayList<>();
        files.getAsJsonArray("files").forEach(f -> names.add(f.getAsJsonObject().get("fileName").getAsString()));
        return names.toString();
    }

    /** A request for a beneficiary's details (reference data: the transfer's process key). */
    private static void processKey(String key) throws Exception {
        JsonObject k = new JsonObject();
        k.addProperty("id", key);
        k.addProperty("transactionID", "TX-" + key);
        k.addProperty("remittanceInfoID", "RI-" + key);
        StandInServer.post("test-only/store/cloud-gateway/remittance-info/process-keys", k, null);
    }

    /** The remittance repository as the component graph builds it, over its remittance service. */
    private static RemittanceRepositoryImpl remittances() {
        SingletonComponentImpl graph = (SingletonComponentImpl) ((HiltApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        return new RemittanceRepositoryImpl(new TypeResolvers().resolveService((RetrofitClientFactory) SingletonComponentImpl.accessProvider6(graph).get()));
    }

    private static JsonObject item(String id) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        return item;
    }

    /** A Pakistan city (reference data). */
    private static void city(int id, String name) throws Exception {
        JsonObject city = new JsonObject();
        city.addProperty("id", Integer.toString(id));
        city.addProperty("name", name);
        StandInServer.post("test-only/store/remittance/transaction/pakistanCities", city, null);
    }

    /** A receiver the customer added (set-up); its id. */
    private static int receiver(String token, String name) throws Exception {
        JsonObject receiver = new JsonObject();
        receiver.addProperty("fullName", name);
        receiver.addProperty("countryId", "PK");
        return StandInServer.post("remittance/receiver/v2", receiver, token).get("id").getAsInt();
    }

    private static RemittanceCalculate calculate(String amount, RemittanceCalculate.TransferTypeEnum type) {
        return new RemittanceCalculate().amount(amount).country(new SelectItem().id("PK"))
                .deliveryOption(new SelectItem().id("BANK")).currency(new SelectItem().id("PKR")).transferType(type);
    }

    /**
     * J51: the detail's share sheet asks for the sent transfer's receipt, which comes as its payment's
     * PDF with the name the screen saves it under; an unknown transfer's receipt is refused with the
     * server's message.
     */
    @Test
    public void sentRemittanceReceiptIsItsPaymentsPdf() throws Throwable {
        String token = StandInServer.logIn("0566000031", "1066000031", "3131");
        StandInServer.topUp(token, "500.00");
        RemittanceTransaction transfer = new RemittanceTransaction().receiver(new RemittanceReceiver().fullName("Ali Raza")
                .country(new SelectItem().id("PK")).deliveryOption(new SelectItem().id("BANK")).currency(new SelectItem().id("PKR")))
                .amountFrom("100.00").type(RemittanceTransaction.TypeEnum.SEND);
        try (Events events = new Events()) {
            RemittanceService.getInstance().createTransaction(transfer);
            Integer requestId = events.next(CodeErrorEvent.class).getTransaction().getRequestId();
            RemittanceService.getInstance().updateTransactionStatus(requestId, false, null);
            String reference = events.next(RemittanceFinishResponseEvent.class).getDetail().getReference();

            RemittanceService.getInstance().fetchTransaction(requestId.toString());
            io.swagger.client.model.TransactionReceipt receipt = events.next(ReceiptException.class).getReceipt();
            assertEquals("Remittance-" + reference, receipt.getFileName());
            assertTrue(new String(java.util.Base64.getDecoder().decode(receipt.getPdf()), java.nio.charset.StandardCharsets.ISO_8859_1)
                    .contains("(Receipt " + reference + ")"));

            RemittanceService.getInstance().fetchTransaction("999999");
            ReceiptException unknown = events.next(ReceiptException.class);
            assertNull(unknown.getReceipt());
            assertEquals("Unknown transfer 999999", unknown.getMessage());
        }
    }
}
