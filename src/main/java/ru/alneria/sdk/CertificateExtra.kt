/*
 * Extends Certificate's companion with a default list: the system certificates plus one PEM file
 * bundled as an asset.
 */
package ru.alneria.sdk

import ru.alneria.sdk.platform.Certificate
import ru.alneria.sdk.platform.CertificateFromAsset
import ru.alneria.sdk.platform.SystemCertificate

public val Certificate.Companion.default: List<Certificate>
    get() =
        listOf(Certificate(SystemCertificate()), Certificate(CertificateFromAsset("ru.alneria.sdk/cert-ru.pem")))
