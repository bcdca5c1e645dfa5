/*
 * Builds an encoded query string that identifies the cached user and store. The plain "key=value"
 * text is XORed char by char with a de-duplicated key, then written as uppercase hex of its UTF-8
 * bytes. buildUserStoreQuery reads the two cache holders and signParams assembles the text.
 * xorCipherToHex then applies xorCipher and toHex in that order.
 */
package app.files;

import com.mirero.module_common.api.model.StoreModel;
import com.mirero.module_common.api.model.UserInfoModel;

import app.cache.ShopCacheHolder;
import app.cache.UserCacheHolder;

import java.io.UnsupportedEncodingException;

public class RequestSigner {
    public static String HEX_DIGITS = "0123456789ABCDEF";

    public static String xorCipher(String plaintext, String key) {
        char[] plainTextArray = plaintext.toCharArray();
        // Duplicates are dropped first because XORing with the same char twice cancels out; key
        // "aab" becomes "ab", so every char is XORed with 'a' and then with 'b'.
        key = uniqueChars(key);
        char[] keyArray = key.toCharArray();
        for (int i = 0; i < keyArray.length; i++) {
            for (int j = 0; j < plainTextArray.length; j++) {
                plainTextArray[j] ^= keyArray[i];
            }
        }
        return new String(plainTextArray);
    }

    public static String toHex(String plaintext) {
        String ciphertext = "";
        try {
            byte[] bytes = plaintext.getBytes("UTF-8");
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0x0f undoes sign extension of negative bytes: 0xE4 is -28, -28 >> 4
                // is -2, and -2 & 0x0f is 14, giving "E" and then "4". The output is two hex
                // digits per UTF-8 byte.
                sb.append(HEX_DIGITS.charAt((bytes[i] >> 4) & 0x0f));
                sb.append(HEX_DIGITS.charAt((bytes[i] >> 0) & 0x0f));
            }
            ciphertext = sb.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return ciphertext;
    }

    /**
     * 加密明文并输出16进制密文
     *
     * @param plaintext 明文
     * @param key       密钥
     * @return 密文
     */
    public static String xorCipherToHex(String plaintext, String key) {
        String ciphertext = xorCipher(plaintext, key);
        return toHex(ciphertext);
    }

    /**
     * 构建用户+店铺查询参数
     *
     * @return "user_id=xxx&store_id=xx&store_type=xxx"经过异或+hex
     */
    public static String buildUserStoreQuery() {
        UserInfoModel userInfoModel = UserCacheHolder.getInstance().getUser();
        // The user_id value comes from the cached mobile field; a missing user or store leaves its
        // value empty, and store_type is always passed empty here.
        String userId = userInfoModel != null ? userInfoModel.mobile : "";
        StoreModel storeModel = ShopCacheHolder.getInstance().getStore();
        String storeId = storeModel != null ? storeModel.storeId : "";
        return signParams(userId, storeId, "");
    }

    public static String signParams(String userId, String storeId, String storeType) {
        // A null argument is concatenated as the text "null".
        String origin = "user_id=" + userId + "&store_id=" + storeId + "&store_type=" + storeType;
        return xorCipherToHex(origin, "");
    }

    public static String uniqueChars(String str) {
        int n = str.length();
        char[] chars = new char[n];
        for (int i = 0; i < n; ++i) {
            chars[i] = str.charAt(i);
        }
        int count = 0;
        // Keeps the first occurrence of each char, in order. A later duplicate is removed by
        // shifting the tail left, count shortens the live length, and --j rechecks the char that
        // moved into position j; "abca" yields "abc".
        for (int i = 0; i < n; ++i) {
            for (int j = i + 1; j < n - count; ++j) {
                if (chars[i] == chars[j]) {
                    int k;
                    for (k = j; k < n - 1; ++k) {
                        chars[k] = chars[k + 1];
                    }
                    ++count;
                    --j;
                }
            }
        }
        String result = "";
        for (int i = 0; i < n - count; ++i) {
            result = result + String.valueOf(chars[i]);
        }
        return result;
    }
}
