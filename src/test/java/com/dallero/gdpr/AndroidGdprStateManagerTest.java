/*
 * Checks that the GDPR answer and the sent flag written through one AndroidGdprStateManager are
 * read back by a second manager built on the same Context, so the state is kept outside the
 * instance.
 */
package com.dallero.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidGdprStateManagerTest {

    @Test
    public void storedAnswerOutlivesTheManagerAndUnsetReadsUnknown() {
        Context context = RuntimeEnvironment.getApplication();
        GdprStateManager first = AndroidGdprStateManager.create(context);
        // Before anything is written, the answer reads as null, meaning unknown, and not as false.
        assertNull(first.getUserAgreed());
        assertFalse(first.isStateSent());

        first.setUserAgreed(false);
        first.setStateSent(true);

        GdprStateManager second = AndroidGdprStateManager.create(context);
        assertEquals(Boolean.FALSE, second.getUserAgreed());
        assertTrue(second.isStateSent());
    }
}
