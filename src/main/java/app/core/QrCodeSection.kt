package app.core

import android.graphics.Bitmap
import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyritix.player.R
import com.google.zxing.EncodeHintType

/**
 * The set-up web server's address as a QR code for a phone to scan, the address under it, and a
 * Back button that takes [focusRequester].
 */
@Composable
fun QrCodeSection(url: String, focusRequester: FocusRequester, modifier: Modifier = Modifier, onBack: () -> Unit) {
    val bitmap = remember(url) { qrCodeBitmap(url, 512) }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.qr_setup), color = Color.White)
        Text(stringResource(R.string.qr_setup_description), color = Color.LightGray)
        if (bitmap != null) Image(bitmap.asImageBitmap(), url, Modifier.size(200.dp))
        Text(url, color = Color.White)
        Button(onBack, Modifier.focusRequester(focusRequester)) { Text(stringResource(R.string.back)) }
    }
}

/** [url] as a black-on-white QR code of [size] pixels square, or null when it cannot be encoded. */
fun qrCodeBitmap(url: String, size: Int): Bitmap? = try {
    val matrix = QrCodes.encode(url, size, size, hashMapOf(EncodeHintType.MARGIN to 1))
    val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) AndroidColor.BLACK else AndroidColor.WHITE }
    Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
} catch (e: Exception) {
    null
}
