/*
 * Part of the backend stand-in (BackendStandIn): the endpoints of the member store's members, appointments, set meals, service items, staff and SMS.
 */
package stubs.server

internal fun BackendStandIn.storeRoutes() {
}
