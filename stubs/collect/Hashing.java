// Stand-in for the hash-spreading helper of the merged collection code: mixes high hash bits into the low ones.
package collect;

public final class Hashing {
    private Hashing() {
    }

    /** Spreads a hash code so that masking it with a power-of-two table size uses all its bits. */
    public static int smear(int hash) {
        int mixed = (hash ^ (hash >>> 16)) * 0x9E3779B9;
        return mixed ^ (mixed >>> 16);
    }

    /** The spread hash of an object; a null object has hash 0. */
    public static int smearedHash(Object o) {
        return smear(o == null ? 0 : o.hashCode());
    }
}
