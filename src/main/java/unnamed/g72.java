/*
 * Builds a job that, after calling L(parent), caches in c whether F() is true for any job reached
 * by following n40 handles upward. Each handle is read from the field at offset p72.a with a
 * volatile Unsafe read, and the walk continues through the job returned by l(). F returns the
 * cached c, and G always returns true.
 */
package unnamed;

import sun.misc.Unsafe;

public class g72 extends p72 implements z80 {
    public final boolean c;

    public g72(d72 parent) {
        super(true);
        boolean handles = true;
        L(parent);
        // Walk up the chain of parent jobs; c becomes true if any of them reports F().
        Unsafe unsafe = bi.a;
        long handleOffset = p72.a;
        m40 handle = (m40) unsafe.getObjectVolatile(this, handleOffset);
        k72 node;
        // A handle that is not an n40, including null, leaves node null, so c ends false without
        // any walk.
        if (handle instanceof n40) {
            node = (n40) handle;
        } else {
            node = null;
        }
        if (node != null) {
            p72 job = node.l();
            while (true) {
                if (job.F()) {
                    c = handles;
                    return;
                }
                m40 parentHandle = (m40) bi.a.getObjectVolatile(job, handleOffset);
                k72 parentNode;
                if (parentHandle instanceof n40) {
                    parentNode = (n40) parentHandle;
                } else {
                    parentNode = null;
                }
                if (parentNode == null) {
                    break;
                }
                job = parentNode.l();
            }
        }
        handles = false;
        c = handles;
    }

    @Override
    public final boolean F() {
        return c;
    }

    @Override
    public final boolean G() {
        return true;
    }
}
