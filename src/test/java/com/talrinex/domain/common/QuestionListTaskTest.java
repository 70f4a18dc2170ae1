/*
 * Runs QuestionListTask against the server that TestSupport starts once per class and records what
 * its callback reports. run() builds the task with an exam name and a book name, then installs a
 * callback that stores either the response or the error code and message. Each test waits until
 * one of the two outcomes is set. The cases cover a normal list, a 400 read from the error body,
 * and a -10002 that must also send the BROADCAST_LOGIN_EXPIRED local broadcast.
 */
package com.talrinex.domain.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalbelor.amprofile.TestSupport;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.model.ExambystageModel;
import com.talrinex.domain.UseCase;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionListTaskTest {

    /**
     * Results are awaited with waitFor rather than read at once, so they are kept in atomic
     * references; JUnit makes a new instance for each test, so they start as null every time.
     */
    private final AtomicReference<QuestionListTask.ResponseValue> success = new AtomicReference<>();
    private final AtomicReference<Integer> errorCode = new AtomicReference<>();
    private final AtomicReference<String> errorMessage = new AtomicReference<>();

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    private void run(String exam, String book) {
        QuestionListTask task = new QuestionListTask();
        task.setRequestValues(new QuestionListTask.RequestValues(exam, book));
        task.setUseCaseCallback(new UseCase.UseCaseCallback<QuestionListTask.ResponseValue>() {
            @Override
            public void onSuccess(QuestionListTask.ResponseValue response) {
                success.set(response);
            }

            @Override
            public void onError(int code, String message) {
                errorMessage.set(message);
                // errorCode is set last and is what the tests poll, so once it is seen the message
                // is already in place.
                errorCode.set(code);
            }
        });
        task.run();
    }

    @Test
    public void returnsTheEntriesOfTheExamAndBook() {
        run("教师资格证", "综合素质");
        TestSupport.waitFor(() -> success.get() != null || errorCode.get() != null);
        // Checking for no error first makes a failed request fail here with a clear assertion, not
        // with a null pointer from success.get().
        assertNull(errorCode.get());
        List<ExambystageModel> data = success.get().getData();
        // exams.json holds two 教师资格证 / 综合素质 entries (小学 and 中学).
        assertEquals(2, data.size());
        for (ExambystageModel entry : data) {
            assertEquals("教师资格证", entry.getExamName());
            assertEquals("综合素质", entry.getExamBookName());
        }
    }

    /** The HTTP 400 carries code and message only in its error body. */
    @Test
    public void emptyExamNameReportsTheErrorBody() {
        run("", "综合素质");
        TestSupport.waitFor(() -> success.get() != null || errorCode.get() != null);
        assertNull(success.get());
        assertEquals(400, (int) errorCode.get());
        assertEquals("examName 不能为空 (examName is required)", errorMessage.get());
    }

    /** The stored token goes out as Authorization; the server's -10002 is broadcast as login expiry. */
    @Test
    public void expiredLoginIsBroadcastAndReported() {
        // With a token stored under PREFERENCE_LOGIN_DATA, the test server answers the same query
        // with -10002 instead of the list from the first test.
        PreferencesRepository.getDefaultInstance().setString("PREFERENCE_LOGIN_DATA", "{\"token\":\"t1\"}");
        AtomicBoolean expired = new AtomicBoolean();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                expired.set(true);
            }
        }, new IntentFilter("BROADCAST_LOGIN_EXPIRED"));

        run("教师资格证", "综合素质");
        TestSupport.waitFor(() -> success.get() != null || errorCode.get() != null);
        // LocalBroadcastManager delivers through a handler on the main looper, so the looper is
        // idled before the test checks that the receiver ran.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(success.get());
        assertEquals(-10002, (int) errorCode.get());
        assertTrue("no login-expired broadcast", expired.get());
    }
}
