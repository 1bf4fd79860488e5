/*
 * Builds three Retrofit service interfaces as singletons. Each comes from the Retrofit instance
 * carrying the same qualifier it is exported under. Dagger cannot build the graph unless a
 * Retrofit is bound under each of these three qualifiers.
 */
package ru.jalsania.medkit.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import ru.jalsania.medkit.di.FamilyApi
import ru.jalsania.medkit.di.MedKitApi
import ru.jalsania.medkit.di.ProductDetailsApi
import ru.jalsania.medkit.network.DrugDetailsRestApi
import ru.jalsania.medkit.network.IFamilyRestApi
import ru.jalsania.medkit.network.IMedKitRestApi

@Module
class MedKitApiModule {

    /**
     * Because of the singleton scope, create runs once per component, so every injection site
     * shares one proxy.
     */
    @MedKitApi
    @Singleton
    @Provides
    fun provideService(
        @MedKitApi retrofit: Retrofit
    ): IMedKitRestApi = retrofit.create(IMedKitRestApi::class.java)

    @FamilyApi
    @Singleton
    @Provides
    fun provideFamilyService(
        @FamilyApi retrofit: Retrofit
    ): IFamilyRestApi = retrofit.create(IFamilyRestApi::class.java)

    @ProductDetailsApi
    @Singleton
    @Provides
    fun provideProductService(
        @ProductDetailsApi retrofit: Retrofit
    ): DrugDetailsRestApi = retrofit.create(DrugDetailsRestApi::class.java)
}
