/*
 * A study material screen using StudyMaterialListActivity's loading and deleting unchanged.
 */
package com.fenletro.schoolmanagementsystem.Activity.StudyMaterial

class SubFolderActivity : StudyMaterialListActivity()
