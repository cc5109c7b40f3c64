package ai.assistance.financial.tools.service;

import bd.e_2;
import bd.o_2;

/**
 * The last parameter is a coroutine continuation, so callers treat this as a suspend function.
 */
public interface FormService {
    @e_2
    @o_2("FORM_ID/formResponse")
    Object submitForm(
        @bd.c_2("entry.1130442393") String entryValue,
        @bd.c_2("entry.643400120") String secondEntryValue,
        kotlin.coroutines.c_2<? super ub.d_2> continuation
    );
}
