package app.support

/** A change of the merchant filter; the near-me map searches again when it is posted. */
class MerchantFilterChangedEvent
