package ro.callevo.seldefen.domain.model
