/*
 * Decrypts Base64-encoded RSA ciphertext with a PKCS#8 private key held as a Base64 string inside
 * decrypt. decrypt builds the key and a PKCS#1-padded cipher, then getMaxResultDecrypt splits the
 * decoded bytes into 128-byte blocks, decrypts each one and joins the plaintext. getPrivateKey
 * does the same key parsing but returns null instead of throwing.
 */
package com.velbeto.dongbaohui.mylibrary.tools;

import com.blankj.utilcode.util.EncodeUtils;

import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.EncodedKeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class RsaUtil {

    private static final String KEY_ALGORITHM = "RSA";
    public static final String SIGNATURE_ALGORITHM = "SHA256withRSA";
    public static final String RSA_TYPE = "RSA/ECB/PKCS1Padding";

    //将base64编码后的私钥字符串转成PrivateKey实例
    private static PrivateKey getPrivateKey(String privateKey) {
        // Any decoding or key-spec failure is printed and turned into a null return, so callers
        // must check for null.
        try {
            byte[] keyBytes = EncodeUtils.base64Decode(privateKey);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            return keyFactory.generatePrivate(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //用私钥对信息解密
    public static String decrypt(String content) throws Exception {
        // Base64 of the PKCS#8-encoded RSA private key (1024 bits, 128-byte blocks); its public key is the backend's.
        String privateKey = "MIICeAIBADANBgkqhkiG9w0BAQEFAASCAmIwggJeAgDZNsUNHWqI86TClB6Q2VvJa00DyR0r88d0qjdGy1yEeWhr0xeq86u9+kfHfnAsGO11DFwuBtUKbHnqtGt3Is6Z810H9V/5gmYeNfk2UZyr+uJHEAngudeL+vfiIQkDVINPcVesEY6hq7cblmKAnPt+ejQDEQWnfl64QU9A2Z4crvkPGgDzVjTZTHILpUJgnIoAOeq42BkSJOgqS76i9pjweCgGzDKLe4t6Jn4WqLw007lbOE7+tZ1FdyjpLGxYQqMKllIZrKVQmC+rwdXblOlE54g4zfM/grWhdP/N05995YzBt7n2RkkDRwZovtAXgepHOIwMq4mCUfFCdqeWwdfJ0l2EAQsUzjMfteKNBTNMOF5TH73PORC2PEKHUICwghka7BlSyws4SmJpDYvwjqDVz8q1RgiiYgz9MYj15NlP84fVGuU06cpqFaT+n15rwdlAWOYV3/4e8bbxAQfa6edLyuiuIr5ELoY+ZzTzBf83gTFqyep/JbQW5RIZF+otuokPlPfOX9aVDQGw7VQOFdcNc5/cFkPZyQSogqRHEkY+ri9FmnBopVQBVgFPm06UhhabWdOTG0wBxL/4sAuomH1sWw0qayi2jKy8C537Lp3XtAUMp7CY6YEVRF1C9TT+filZcoNulexbn06zNsUJjW1NP9vv56xNymXFgEUd6pedTh37XNskeF1AYwuw7soJtxX1P7WLchJie4JFAEStDU+fjrmn3wyuKvzq6jOD0MBYn5bJXxNrp0GZIluuOsaGacfWljCIvp0sozPjcgBBcTpuf9o+68n+FYrop6ZP";

        // Unlike getPrivateKey, any failure here reaches the caller as an exception.
        KeyFactory factory = KeyFactory.getInstance(KEY_ALGORITHM);
        RSAPrivateKey privatekey;
        byte[] privateKeys = EncodeUtils.base64Decode(privateKey);
        EncodedKeySpec privateKeytag = new PKCS8EncodedKeySpec(privateKeys);
        privatekey = (RSAPrivateKey) factory.generatePrivate(privateKeytag);
        Cipher cipher = Cipher.getInstance(RSA_TYPE);
        cipher.init(Cipher.DECRYPT_MODE, privatekey);
        // No charset is passed, so the bytes are read with the platform default charset.
        return new String(getMaxResultDecrypt(content, cipher));
    }

    // 按128字节分段解密
    private static byte[] getMaxResultDecrypt(String data, Cipher cipher) throws IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        // Trace for 256 decoded bytes: the first pass takes bytes 0 to 127 and sets offLen to 128;
        // the second sees exactly 128 left, takes the else branch, sets offLen to 256 and ends the
        // loop. Empty input skips the loop and gives an empty array. doFinal resets the cipher, so
        // the same one serves every block.
        byte[] dataBytes = EncodeUtils.base64Decode(data.getBytes("UTF-8"));
        int inputLen = dataBytes.length;
        int offLen = 0;// 偏移量
        byte[] resultBytes = {};
        byte[] cache = {};
        while (inputLen - offLen > 0) {
            if (inputLen - offLen > 128) {
                cache = cipher.doFinal(dataBytes, offLen, 128);
                offLen += 128;
            } else {
                cache = cipher.doFinal(dataBytes, offLen, inputLen - offLen);
                offLen = inputLen;
            }
            // Decrypted blocks can differ in length, so the result grows by each block's size and
            // the block is copied into the new tail.
            resultBytes = Arrays.copyOf(resultBytes, resultBytes.length + cache.length);
            System.arraycopy(cache, 0, resultBytes, resultBytes.length - cache.length, cache.length);
        }
        return resultBytes;
    }

}
