/*
 * Part of the backend stand-in (BackendStandIn): the endpoints of log-in accounts: password, log out, account deletion, push switch, profile, WeChat binding, feedback.
 */
package stubs.server

internal fun BackendStandIn.accountRoutes() {
}
