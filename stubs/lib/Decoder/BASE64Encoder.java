// Stand-in for the BASE64Encoder jar (package Decoder), not served here: the Base64 text of bytes (no line breaks;
// the caller encodes a 20-byte HMAC), through android.util.Base64.
package Decoder;

import android.util.Base64;

public class BASE64Encoder {
    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
