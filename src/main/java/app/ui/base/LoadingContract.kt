/*
 * Combines FragmentLifecycle and LoadingView without adding any members of its own.
 */
package app.ui.base

interface LoadingContract : FragmentLifecycle, LoadingView
