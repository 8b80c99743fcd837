package add.skc.com.admodule;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The two request forms AddCall sends: the encrypted parameter text with the device info, or
 * plain fields.
 */
public interface ApiInterface {

    @FormUrlEncoded
    @POST
    Call<ResponseBody> callData(@HeaderMap Map<String, String> headers, @Url String url,
                                @Field("data") String data, @Field("info") String info);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> getDate(@HeaderMap Map<String, String> headers, @Url String url,
                               @FieldMap Map<String, String> fields);
}
