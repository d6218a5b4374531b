/**
 * Stand-in for the module com.lucanet.base, which no registry serves: only what ln.ui_x and the
 * toolkit stand-in call.
 */
module com.lucanet.base {
    exports com.lucanet.base.collection.list;
}
