/*
 * Loads one page of loyalty messages as a cold RxJava Single for a page-keyed data source, calling
 * the messages API with the given page and limit and converting the response into MessageVO items.
 */
package ru.jalsania.stolichki.domain.loyalty.datasourse;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;

import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSingleKt;

import ru.jalsania.model.data.network.response.loyalty.LoyaltyMessagesResponse;
import ru.jalsania.model.domain.loyalty.vo.MessageVO;
import ru.jalsania.model.interactor.LoyaltyMessagesInteractor;
import ru.jalsania.model.interactor.MessageVoMapper;
import ru.jalsania.core.model.datasource.ItemsPageKeyedDataSource;

public class MessageDataSource extends ItemsPageKeyedDataSource<Integer, MessageVO> {

    /**
     * Reached on every getItems call through its repository and API, so all pages go through this
     * one interactor.
     */
    public final LoyaltyMessagesInteractor interactor;

    public MessageDataSource(LoyaltyMessagesInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Dispatchers.Unconfined starts the coroutine on the subscribing thread and, after the API
     * call suspends, resumes on whichever thread completes it, so threading is set by how the
     * caller subscribes.
     */
    @Override
    public final Single<List<MessageVO>> getItems(int page, int limit) {
        // The API call is a suspend function: it runs when the returned Single is subscribed.
        Single<LoyaltyMessagesResponse> messages = RxSingleKt.rxSingle(Dispatchers.getUnconfined(),
                (scope, continuation) -> interactor.getRepository().getApi().getMessages(page, limit, continuation));
        // The first map extracts the message list from the response; if the API call fails, both
        // maps are skipped and the subscriber gets onError.
        SingleMap mapped = new SingleMap<>(messages, LoyaltyMessagesResponse::getMessages);
        // Order matters: MessageVoMapper receives the response's messages, not the raw API
        // response.
        return new SingleMap<>(mapped, new MessageVoMapper());
    }
}
