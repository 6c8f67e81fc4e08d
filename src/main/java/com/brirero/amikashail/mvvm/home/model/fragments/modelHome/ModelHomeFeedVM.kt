// PLACEHOLDER: replaced by the real screen (work in progress)
package com.brirero.amikashail.mvvm.home.model.fragments.modelHome
class ModelHomeFeedVM : androidx.lifecycle.ViewModel()
