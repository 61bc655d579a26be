/*
 * Stand-in for Google Play services' Task, as the Firebase Cloud Messaging stand-in returns it: a
 * task that is already complete and runs each listener as it is added.
 */
package com.google.android.gms.tasks

fun interface OnSuccessListener<T> { fun onSuccess(result: T) }
fun interface OnFailureListener { fun onFailure(e: Exception) }
fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }

class Task<T>(private val result: T, private val exception: Exception? = null) {
    val isSuccessful get() = exception == null

    /**
     * Runs the listener at once, inside the call; Play services' Task posts it instead.
     */
    fun addOnSuccessListener(listener: OnSuccessListener<T>) = apply { if (isSuccessful) listener.onSuccess(result) }

    fun addOnFailureListener(listener: OnFailureListener) = apply { exception?.let(listener::onFailure) }

    fun addOnCompleteListener(listener: OnCompleteListener<T>) = apply { listener.onComplete(this) }
}
