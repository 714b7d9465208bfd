package app.support

/** The agreement a Qattah is created under; an outgoing transfer's Qattah is CMT. */
enum class AGREEMENT_TYPE {
    CMT
}
