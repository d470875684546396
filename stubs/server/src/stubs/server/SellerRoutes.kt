/*
 * Part of the backend stand-in (BackendStandIn): the endpoints of the seller's orders, bidding, payments and mark-up rules.
 */
package stubs.server

internal fun BackendStandIn.sellerRoutes() {
}
