/*
 * Offers static AES/ECB/PKCS5Padding encryption to Base64 text and the matching decryption, plus a
 * URL-safe Base64 decoder. Decryption only undoes encryption when both use the same key, and on
 * any failure both methods print the exception and return their input unchanged.
 */
package add.skc.com.admodule;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class SecCheck {

    public static final String d4 = "dfsv" ;

    public static String encrypt(String data, String key)
    {
        byte[] crypted = null;
        try{
            // The key bytes come from the platform default charset and must be 16, 24 or 32 bytes
            // long for AES. Any other length makes init throw, and the data is then returned as
            // given.
            SecretKeySpec skey = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skey);
            crypted = cipher.doFinal(data.getBytes());
        }catch(Exception e){
            System.out.println(e.toString());
            return data;
        }
        // The ciphertext length is the data length rounded up to the next 16-byte block, so 5
        // bytes become 16 bytes and then 24 Base64 characters.
        return new String(Base64.encodeBase64(crypted));
    }
    public static String decrypt(String data, String key)
    {
        byte[] output = null;
        try{
            SecretKeySpec skey = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skey);
            // The input is Base64-decoded before decryption, and a wrong key usually makes the
            // padding check fail, which ends in the catch block.
            output = cipher.doFinal(Base64.decodeBase64(data.getBytes()));
        }catch(Exception e){
            System.out.println(e.toString());
            return data;
        }
        return new String(output);
    }




    public static String decodeString(String encodedString) {
        String decodedString = "";
        // URL_SAFE expects '-' and '_' in place of '+' and '/'. On malformed input, decode throws
        // and the method returns the empty string.
        try { byte[] dataDec = android.util.Base64.decode(encodedString, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
              decodedString  = new String(dataDec, StandardCharsets.UTF_8);
        } catch (Exception e) {e.printStackTrace();}
        return decodedString;
    }



}
