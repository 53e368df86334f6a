/*
 * Runs one of several background jobs, chosen by kind, and returns its result through
 * Callable.call. Kind 0 reads a JSON file while holding a lock on its FileStore and decodes it.
 * Kind 1 hands out sequential alarm ids from a stored preference. Kind 2 asks the Firebase App
 * Check service for a Play Integrity challenge, and any other kind delegates to the ResultSource
 * held as source. The source object must have the type its kind expects, or the cast in call
 * throws ClassCastException.
 */
package app.core;

import android.text.TextUtils;

import androidx.work.impl.WorkDatabase;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskCallable implements Callable {

    /**
     * Selects the branch taken in call: 0, 1 or 2, with every other value falling through to the
     * delegating default.
     */
    public final int kind;
    public final Object source;

    public TaskCallable(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Always selects kind 2 and keeps only the request as source; the spec argument is not stored.
     */
    public TaskCallable(AttestationRequest attestationRequest, ArrangementSpec arrangementSpec) {
        kind = 2;
        this.source = attestationRequest;
    }

    @Override
    public final Object call() throws IOException, JSONException, AppCheckException {
        int value;
        int nextId;
        switch (kind) {
            default: {
                return ((ResultSource) source).get();
            }
            case 1: {
                WorkDatabase workManagerImpl = ((SchedulerHost) source).database;
                // A missing preference counts as 0, so the very first id handed out is 0.
                Long l = workManagerImpl.preferenceDao().getLongValue("next_alarm_manager_id");
                if (l != null) {
                    value = l.intValue();
                } else {
                    value = 0;
                }
                // Wraps instead of overflowing: a stored 5 returns 5 and saves 6, while
                // Integer.MAX_VALUE returns itself and saves 0.
                nextId = value != Integer.MAX_VALUE ? value + 1 : 0;
                Dispatcher pR = workManagerImpl.preferenceDao();
                (pR).insertPreference(
                        new SettingEntry("next_alarm_manager_id", Long.valueOf((long) nextId)));
                return value;

            }
            case 0: {
                FileStore FileStore = (FileStore) this.source;
                // Holding the store's monitor means two reads of the same FileStore never
                // interleave.
                synchronized (FileStore) {
                    FileInputStream fileInputStream = null;
                    try {
                        try {
                            fileInputStream = FileStore.context.openFileInput(FileStore.fileName);
                            // Sizes the buffer from available() and fills it with a single read,
                            // then decodes the bytes as UTF-8 JSON.
                            byte[] bArr = new byte[fileInputStream.available()];
                            fileInputStream.read(bArr, 0, bArr.length);
                            String str = new String(bArr, "UTF-8");
                            JSONObject jSONObject = new JSONObject(str);
                            Object decoded = JsonCodec.decode(jSONObject);
                            fileInputStream.close();
                            return decoded;

                        } catch (FileNotFoundException unused) {
                            if (fileInputStream != null) {
                                fileInputStream.close();
                            }
                            return null;
                        }
                    } catch (JSONException e) {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        return null;
                    } catch (Throwable th) {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        throw th;
                    }

                }

            }
            case 2: {
                AttestationRequest attestationRequest = (AttestationRequest) this.source;
                AppCheckClient appCheckClient = attestationRequest.client;

                // The request body is an empty JSON object.
                byte[] bytes = new JSONObject().toString().getBytes("UTF-8");
                RetryState retryState = attestationRequest.retry;
                appCheckClient.getClass();
                // Fails with AppCheckException before any network access while the shared retry
                // state still says to back off.
                if (retryState.retryAfterMillis > System.currentTimeMillis()) {
                    throw new AppCheckException("Too many attempts.");
                }

                String projectId =
                        (String) appCheckClient.projectId;
                String appId = (String) appCheckClient.appId;
                String apiKey = (String) appCheckClient.apiKey;
                // The endpoint is built from the client's project id, app id and API key.
                URL urlBuild = new URL("https://firebaseappcheck.googleapis.com/v1/projects/" +
                        projectId + "/apps/" + appId + ":generatePlayIntegrityChallenge?key=" +
                        apiKey
                );
                boolean a20 = false;

                String respone = appCheckClient.sendRequest(urlBuild, bytes, retryState, a20);

                JSONObject jSONObject5 = new JSONObject(respone);
                String fromNullable = jSONObject5.optString("challenge");
                int i = ResourceIds.value;
                // Empty challenge or ttl strings count as absent. Both must be present or the
                // response is rejected, yet only the challenge goes into the result.
                if (TextUtils.isEmpty(fromNullable)) {
                    fromNullable = null;
                }
                String optString = jSONObject5.optString("ttl");
                String nullable = !TextUtils.isEmpty(optString) ? optString : null;

                if (fromNullable == null || nullable == null) {
                    throw new AppCheckException("Unexpected server response.");
                }
                Challenge Challenge = new Challenge();
                Challenge.value = fromNullable;
                return Challenge;
            }

        }
    }
}
