package app.core

import kotlinx.coroutines.Job

/** A clickable element whose delayed press may still be on its way ([launchedJob], null when none). */
interface Iap {
    val launchedJob: Job?
}

/** Waits until [job] has finished. */
suspend fun awaitLaunched(job: Job) {
    job.join()
}
