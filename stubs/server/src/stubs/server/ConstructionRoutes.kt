/*
 * Part of the backend stand-in (BackendStandIn): the endpoints of the construction store's quotes, order hall, construction steps, wallet and bond.
 */
package stubs.server

internal fun BackendStandIn.constructionRoutes() {
}
