/*
 * Posts two form-encoded fields as a Kotlin suspend call, which the Continuation parameter marks;
 * success yields Unit and the response body is discarded.
 */
package ai.assistance.financial.tools.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FormService {
    @FormUrlEncoded
    @POST("FORM_ID/formResponse")
    Object submitForm(
        @Field("entry.1130442393") String entryValue,
        @Field("entry.643400120") String secondEntryValue,
        Continuation<? super Unit> continuation
    );
}
