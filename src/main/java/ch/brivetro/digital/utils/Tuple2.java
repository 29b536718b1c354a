/*
 * Pairs two values of any types; both references are final and set once in the constructor.
 */
package ch.brivetro.digital.utils;

public class Tuple2<A, B> {
    private final A t1;
    private final B t2;

    public Tuple2(A t1, B t2) {
        this.t1 = t1;
        this.t2 = t2;
    }

    public A getT1() {
        return t1;
    }

    public B getT2() {
        return t2;
    }
}
