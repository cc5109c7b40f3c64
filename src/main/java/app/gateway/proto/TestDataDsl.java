/*
 * Protobuf p0_2 subclass seeded with the default TestData message and nothing more.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.TestDataOuterClass$TestData;

public final class TestDataDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public TestDataDsl() {
        super(TestDataOuterClass$TestData.DEFAULT_INSTANCE);
    }
}
