package com.ralrimex.fileone.files.utils

import com.caltetor.data.session.SessionManager
import java.util.Locale

/**
 * The server's icon of a document type, for a file extension such as "pdf" (a leading dot is
 * dropped).
 */
fun String.getDocIconUrl(): String {
    // " .PDF" becomes "pdf", giving siteUrl + "img/fileicons/pdf.png"; no slash is added after
    // siteUrl.
    val ext = trim().removePrefix(".").lowercase(Locale.ROOT)
    return SessionManager.getInstance().siteUrl + "img/fileicons/" + ext + ".png"
}
