/*
 * Part of the backend stand-in (BackendStandIn): the endpoints of the customer's orders, appointments, cars, set meals and settlement applications.
 */
package stubs.server

internal fun BackendStandIn.customerRoutes() {
}
