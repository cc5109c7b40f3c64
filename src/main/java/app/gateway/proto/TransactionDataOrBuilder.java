/*
 * Empty interface extending a2_2, implemented by TransactionDataDsl; it adds no methods.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

public interface TransactionDataOrBuilder extends a2_2 {}
