/*
 * Groups an abstract Coder with Encoder and Decoder subclasses; none of these types declares any
 * member.
 */
package com.ellero.client.qiniu;

public final class Base64 {

    public static abstract class Coder {

    }

    public static class Encoder extends Coder {
    }

    public static class Decoder extends Coder {
    }

}
