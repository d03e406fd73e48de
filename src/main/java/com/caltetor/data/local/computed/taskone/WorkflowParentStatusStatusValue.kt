/*
 * Holds a parent status as nullable text plus a nullable integer, both mutable.
 */
package com.caltetor.data.local.computed.taskone

data class WorkflowParentStatusStatusValue (
    var parentStatusValue:String?,
    var parentStatus:Int?
)
