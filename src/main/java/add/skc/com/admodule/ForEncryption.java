/*
 * Derives a DES key from a UTF-8 key string, encrypts UTF-8 text with it, Base64-encodes the
 * ciphertext and prints the original text beside the encoded bytes, written as decimal numbers.
 * All the work happens in the constructor, which passes its two arguments to the private helper
 * and prints what comes back, so no state is kept between uses.
 */
package add.skc.com.admodule;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class ForEncryption {

    /**
     * The key comes first and the data second, which is the reverse of the argument order in
     * SecCheck.encrypt.
     */
    public ForEncryption( String key, String data) {
            System.out.println(data +" **** "+ Encryptit(key,data));
    }


    // DES-encrypts the value and returns the Base64 text as comma-separated byte values
    private String Encryptit(String keys, String value)  {


        SecretKey key;
        try{



            // DESKeySpec reads only the first 8 bytes of the UTF-8 key, and a key shorter than 8
            // bytes throws InvalidKeyException, which is handled by the catch blocks below.
            DESKeySpec dks = new DESKeySpec( keys.getBytes(StandardCharsets.UTF_8));
            key = SecretKeyFactory.getInstance("DES").generateSecret(dks);


            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);

            Cipher ecipher = Cipher.getInstance("DES");
            ecipher.init(Cipher.ENCRYPT_MODE, key);
            Base64.encode(ecipher.doFinal(bytes), Base64.DEFAULT);
            // The encoded text is turned back into bytes so that each character can be listed. For
            // example, 16 ciphertext bytes give 24 Base64 characters plus the trailing newline
            // that Base64.DEFAULT adds, which makes 25 numbers.
            byte[] code  = new String( Base64.encode(ecipher.doFinal(bytes), Base64.DEFAULT)).getBytes(StandardCharsets.UTF_8);

            StringBuilder rs = new StringBuilder();
            // Base64 characters are ASCII, so every value is non-negative, and the first value is
            // added without a separator, giving a list such as "65, 66, 10".
            for(byte b:code){
                if (rs.length()==0)
                    rs.append(""+b);
                else
                    rs.append(", "+b);
            }

            return rs.toString();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        return value;

    }



}
