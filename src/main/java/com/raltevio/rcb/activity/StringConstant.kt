package com.raltevio.rcb.activity

/**
 * The addresses of the pages that the user-instructions dialog links to.
 */
object StringConstant {
    const val urlUserAgreement = "https://m.vendor.example/user-agreement.html"
    const val urlPrivacyPolicy = "https://m.vendor.example/privacy-policy.html"
}
