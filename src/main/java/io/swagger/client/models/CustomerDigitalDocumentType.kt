/*
 * Lists document kinds, None among them; each constant's value string matches its own constant
 * name exactly.
 */
package io.swagger.client.models

enum class CustomerDigitalDocumentType(val value: String) {
    None("None"), Iqama("Iqama"), LetterOfEmployment("LetterOfEmployment"), AjeerNotice("AjeerNotice"), ContractInstitutionLicense("ContractInstitutionLicense"), ValidityCertificate("ValidityCertificate"), WrittenUnderTakingForContract("WrittenUnderTakingForContract")
}
