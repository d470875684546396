/*
 * Part of the backend stand-in (BackendStandIn): the endpoints of notifications by category, their deletion and the push device binding.
 */
package stubs.server

internal fun BackendStandIn.messageRoutes() {
}
